/*
 * Declares one hook that fills injected fields on the pickup selection bottom dialog fragment.
 */
package video.joinbits.ui.home.settings.shipping.pickup;

public interface PickupSelectionBottomDialogFragment_GeneratedInjector {
  void injectPickupSelectionBottomDialogFragment(
      PickupSelectionBottomDialogFragment pickupSelectionBottomDialogFragment);
}
