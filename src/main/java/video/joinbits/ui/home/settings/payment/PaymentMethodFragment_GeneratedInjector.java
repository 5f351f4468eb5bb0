/*
 * Declares the one method a component implements to inject a PaymentMethodFragment's members.
 */
package video.joinbits.ui.home.settings.payment;

public interface PaymentMethodFragment_GeneratedInjector {
  void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
