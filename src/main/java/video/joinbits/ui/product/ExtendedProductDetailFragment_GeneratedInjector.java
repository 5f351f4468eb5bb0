/*
 * Declares one method a component uses to inject an ExtendedProductDetailFragment's members.
 */
package video.joinbits.ui.product;

public interface ExtendedProductDetailFragment_GeneratedInjector {
  void injectExtendedProductDetailFragment(ExtendedProductDetailFragment extendedProductDetailFragment);
}
