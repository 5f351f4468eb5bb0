/*
 * Declares the injection entry point for a CompletedOrdersFragment instance.
 */
package video.joinbits.ui.home.order.completed;

public interface CompletedOrdersFragment_GeneratedInjector {
  void injectCompletedOrdersFragment(CompletedOrdersFragment completedOrdersFragment);
}
