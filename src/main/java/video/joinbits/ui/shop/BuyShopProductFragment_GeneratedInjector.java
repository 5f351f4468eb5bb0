/*
 * Entry point a component implements to inject a BuyShopProductFragment's fields.
 */
package video.joinbits.ui.shop;

public interface BuyShopProductFragment_GeneratedInjector {
  void injectBuyShopProductFragment(BuyShopProductFragment buyShopProductFragment);
}
