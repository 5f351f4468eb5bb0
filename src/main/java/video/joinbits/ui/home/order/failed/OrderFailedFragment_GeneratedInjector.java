/*
 * Declares the method a Hilt component implements to fill an OrderFailedFragment's injected
 * fields.
 */
package video.joinbits.ui.home.order.failed;

public interface OrderFailedFragment_GeneratedInjector {
  void injectOrderFailedFragment(OrderFailedFragment orderFailedFragment);
}
