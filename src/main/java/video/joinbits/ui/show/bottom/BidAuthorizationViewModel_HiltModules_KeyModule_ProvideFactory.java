/*
 * Supplies the BidAuthorizationViewModel key string. get and provide both return KeyModule's
 * string after a null check that throws instead of returning null. create hands out one shared
 * instance held in a lazily initialized nested class.
 */
package video.joinbits.ui.show.bottom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BidAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BidAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BidAuthorizationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BidAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BidAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
