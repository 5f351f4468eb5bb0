/*
 * Declares the injection entry point for an OrderDetailsFragment instance.
 */
package video.joinbits.ui.home.order.details;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
