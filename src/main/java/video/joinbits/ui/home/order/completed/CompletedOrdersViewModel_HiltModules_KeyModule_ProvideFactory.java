/*
 * Supplies the CompletedOrdersViewModel key string as a Dagger Factory. get delegates to provide,
 * which forwards KeyModule.provide and throws if the result is null.
 */
package video.joinbits.ui.home.order.completed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompletedOrdersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first call to create, so exactly one factory instance
   * exists and is shared by all callers.
   */
  private static final class InstanceHolder {
    private static final CompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
