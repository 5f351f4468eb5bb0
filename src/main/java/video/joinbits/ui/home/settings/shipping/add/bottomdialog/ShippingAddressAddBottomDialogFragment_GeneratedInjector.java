/*
 * Declares one hook that fills injected fields on the add-shipping-address bottom dialog fragment.
 */
package video.joinbits.ui.home.settings.shipping.add.bottomdialog;

public interface ShippingAddressAddBottomDialogFragment_GeneratedInjector {
  void injectShippingAddressAddBottomDialogFragment(ShippingAddressAddBottomDialogFragment shippingAddressAddBottomDialogFragment);
}
