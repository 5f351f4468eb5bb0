/*
 * Declares one method through which a component injects dependencies into the given fragment
 * instance.
 */
package video.joinbits.ui.show.product.instantbuy;

public interface InstantBuyOrderBottomSheetDialogFragment_GeneratedInjector {
  void injectInstantBuyOrderBottomSheetDialogFragment(
      InstantBuyOrderBottomSheetDialogFragment instantBuyOrderBottomSheetDialogFragment);
}
