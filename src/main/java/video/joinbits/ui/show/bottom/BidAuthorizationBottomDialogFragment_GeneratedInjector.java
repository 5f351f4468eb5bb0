/*
 * Declares the single hook through which a BidAuthorizationBottomDialogFragment receives injected
 * dependencies.
 */
package video.joinbits.ui.show.bottom;

public interface BidAuthorizationBottomDialogFragment_GeneratedInjector {
  void injectBidAuthorizationBottomDialogFragment(
      BidAuthorizationBottomDialogFragment bidAuthorizationBottomDialogFragment);
}
