/*
 * Sets the AdjustHelper field on the add-address bottom dialog fragment, which is the only field
 * it injects. Each time injectMembers runs, it takes a value from the provider and passes it to
 * the static setter. Callers can also use that setter with a helper they already hold.
 */
package video.joinbits.ui.home.settings.shipping.add.bottomdialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;

public final class ShippingAddressAddBottomDialogFragment_MembersInjector implements MembersInjector<ShippingAddressAddBottomDialogFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  public ShippingAddressAddBottomDialogFragment_MembersInjector(
      Provider<AdjustHelper> adjustHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<ShippingAddressAddBottomDialogFragment> create(
      Provider<AdjustHelper> adjustHelperProvider) {
    return new ShippingAddressAddBottomDialogFragment_MembersInjector(adjustHelperProvider);
  }

  @Override
  public void injectMembers(ShippingAddressAddBottomDialogFragment instance) {
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAdjustHelper(ShippingAddressAddBottomDialogFragment instance,
      AdjustHelper adjustHelper) {
    // Plain field write with no null check.
    instance.adjustHelper = adjustHelper;
  }
}
