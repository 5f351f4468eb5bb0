/*
 * Entry point a component implements to inject a UserShopFragment's fields.
 */
package video.joinbits.ui.shop;

public interface UserShopFragment_GeneratedInjector {
  void injectUserShopFragment(UserShopFragment userShopFragment);
}
