/*
 * Declares the method a Hilt component implements to fill a PendingOrdersFragment's injected
 * fields.
 */
package video.joinbits.ui.home.order.pending;

public interface PendingOrdersFragment_GeneratedInjector {
  void injectPendingOrdersFragment(PendingOrdersFragment pendingOrdersFragment);
}
