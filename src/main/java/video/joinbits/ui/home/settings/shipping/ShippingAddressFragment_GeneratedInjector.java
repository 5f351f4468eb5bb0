/*
 * Declares one hook that fills a shipping address fragment's injected fields.
 */
package video.joinbits.ui.home.settings.shipping;

public interface ShippingAddressFragment_GeneratedInjector {
  void injectShippingAddressFragment(ShippingAddressFragment shippingAddressFragment);
}
