/*
 * Supplies UserShopViewModel's key string: get() delegates to provide(), which rejects a null from
 * KeyModule, and create returns one shared instance.
 */
package video.joinbits.ui.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserShopViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final UserShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
