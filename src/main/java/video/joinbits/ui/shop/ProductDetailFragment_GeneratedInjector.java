/*
 * Entry point a component implements to inject a ProductDetailFragment's fields.
 */
package video.joinbits.ui.shop;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
