/*
 * Supplies the OrderFailedViewModel key string from KeyModule as a Dagger Factory, sharing one
 * stateless instance across callers.
 */
package video.joinbits.ui.home.order.failed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFailedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderFailedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the module returns a literal, so
    // the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(OrderFailedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, the first time create reads INSTANCE, so the shared
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final OrderFailedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderFailedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
