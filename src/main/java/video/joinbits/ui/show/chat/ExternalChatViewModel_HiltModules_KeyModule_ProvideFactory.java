/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Its one shared instance sits in
 * InstanceHolder, which the JVM initializes only when create() first touches it.
 */
package video.joinbits.ui.show.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExternalChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module ever returned null, this throws at once, because Dagger does not accept null
    // from an unannotated @Provides method.
    return Preconditions.checkNotNullFromProvides(ExternalChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExternalChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
