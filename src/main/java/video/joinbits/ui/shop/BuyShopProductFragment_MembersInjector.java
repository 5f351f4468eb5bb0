/*
 * Fills a BuyShopProductFragment's adjustHelper field: injectMembers queries the stored provider
 * once per call and passes the result to the static setter, which writes the field directly.
 */
package video.joinbits.ui.shop;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;

public final class BuyShopProductFragment_MembersInjector implements MembersInjector<BuyShopProductFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  public BuyShopProductFragment_MembersInjector(Provider<AdjustHelper> adjustHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<BuyShopProductFragment> create(
      Provider<AdjustHelper> adjustHelperProvider) {
    return new BuyShopProductFragment_MembersInjector(adjustHelperProvider);
  }

  @Override
  public void injectMembers(BuyShopProductFragment instance) {
    // No null check happens here, so whatever the provider returns is assigned as it is.
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAdjustHelper(BuyShopProductFragment instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }
}
