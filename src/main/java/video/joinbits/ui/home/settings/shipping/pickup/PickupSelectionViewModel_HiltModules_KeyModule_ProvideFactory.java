/*
 * Returns the pickup selection view model key from the key module through one shared factory
 * instance that holds no state.
 */
package video.joinbits.ui.home.settings.shipping.pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickupSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key module's provide() returns null, which its constant return never does.
    return Preconditions.checkNotNullFromProvides(PickupSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickupSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickupSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
