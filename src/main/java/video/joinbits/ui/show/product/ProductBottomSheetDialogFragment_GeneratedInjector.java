/*
 * Declares the one method through which Dagger fills the injected members of a
 * ProductBottomSheetDialogFragment.
 */
package video.joinbits.ui.show.product;

public interface ProductBottomSheetDialogFragment_GeneratedInjector {
  void injectProductBottomSheetDialogFragment(ProductBottomSheetDialogFragment productBottomSheetDialogFragment);
}
