/*
 * Declares the single method through which an OrderRatingBottomSheetDialogFragment receives its
 * injected dependencies.
 */
package video.joinbits.ui.home.order.bottomdialog;

public interface OrderRatingBottomSheetDialogFragment_GeneratedInjector {
  void injectOrderRatingBottomSheetDialogFragment(
      OrderRatingBottomSheetDialogFragment orderRatingBottomSheetDialogFragment);
}
