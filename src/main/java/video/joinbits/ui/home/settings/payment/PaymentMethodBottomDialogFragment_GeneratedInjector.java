/*
 * Declares the one method a component implements to inject a PaymentMethodBottomDialogFragment's
 * members.
 */
package video.joinbits.ui.home.settings.payment;

public interface PaymentMethodBottomDialogFragment_GeneratedInjector {
  void injectPaymentMethodBottomDialogFragment(
      PaymentMethodBottomDialogFragment paymentMethodBottomDialogFragment);
}
