/*
 * Exposes SeeProfileViewModel's class-name key as a Dagger factory. Both get and provide return
 * the string from KeyModule.provide after a non-null check, and create hands out one shared
 * instance.
 */
package video.joinbits.ui.profile.see;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeeProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    // Otherwise it returns the string unchanged.
    return Preconditions.checkNotNullFromProvides(SeeProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this holder class only when create first reads INSTANCE, so the single
   * instance is built lazily and without races.
   */
  private static final class InstanceHolder {
    private static final SeeProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeeProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
