/*
 * Declares a single method through which a component injects an
 * ExtendedProductDetailDialogFragment's members.
 */
package video.joinbits.ui.product;

public interface ExtendedProductDetailDialogFragment_GeneratedInjector {
  void injectExtendedProductDetailDialogFragment(
      ExtendedProductDetailDialogFragment extendedProductDetailDialogFragment);
}
