/*
 * Sets the fragment's adjustHelper field from a provider. The provider is stored at construction,
 * and each injectMembers call fetches a value from it and assigns that value through the static
 * helper. Callers that already hold a helper can call the static helper directly.
 */
package video.joinbits.ui.show.product.instantbuy;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;

public final class InstantBuyOrderBottomSheetDialogFragment_MembersInjector implements MembersInjector<InstantBuyOrderBottomSheetDialogFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  public InstantBuyOrderBottomSheetDialogFragment_MembersInjector(
      Provider<AdjustHelper> adjustHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<InstantBuyOrderBottomSheetDialogFragment> create(
      Provider<AdjustHelper> adjustHelperProvider) {
    return new InstantBuyOrderBottomSheetDialogFragment_MembersInjector(adjustHelperProvider);
  }

  @Override
  public void injectMembers(InstantBuyOrderBottomSheetDialogFragment instance) {
    // This calls get() on every injection, so whether fragments share one helper depends on how
    // the provider is bound.
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAdjustHelper(InstantBuyOrderBottomSheetDialogFragment instance,
      AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }
}
