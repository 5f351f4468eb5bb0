/*
 * Declares the single method through which a CategoryFeedFragment receives its injected members.
 */
package video.joinbits.ui.home.feed.categories;

public interface CategoryFeedFragment_GeneratedInjector {
  void injectCategoryFeedFragment(CategoryFeedFragment categoryFeedFragment);
}
