/*
 * Exposes ShowDescriptionViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String.
 * It is backed by one lazily created shared instance, and each get() returns the module's
 * class-name string.
 */
package video.joinbits.ui.show.preshow.showdescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module returns null, because Dagger rejects null from a @Provides
    // method that has no nullable annotation.
    return Preconditions.checkNotNullFromProvides(ShowDescriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is initialized only when create() first reads it, so the shared
   * instance is created lazily with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ShowDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
