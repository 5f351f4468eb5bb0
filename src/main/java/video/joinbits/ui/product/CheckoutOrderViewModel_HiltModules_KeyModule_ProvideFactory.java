/*
 * Exposes CheckoutOrderViewModel's key string as a Factory: create hands out a single instance
 * built lazily through InstanceHolder, and get and provide both return KeyModule.provide's value.
 */
package video.joinbits.ui.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(CheckoutOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckoutOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
