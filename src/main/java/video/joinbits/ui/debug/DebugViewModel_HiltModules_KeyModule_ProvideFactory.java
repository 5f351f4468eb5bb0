/*
 * Exposes KeyModule.provide() as a Dagger Factory of the DebugViewModel key string; one shared
 * instance lives in a lazily loaded holder class, and every get() rechecks the module's return
 * value for null.
 */
package video.joinbits.ui.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DebugViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
