/*
 * Fills the adjustHelper field of a CategoryFeedFragment. injectMembers asks the stored provider
 * for one AdjustHelper and passes it to the static setter, which writes the field directly.
 */
package video.joinbits.ui.home.feed.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;

public final class CategoryFeedFragment_MembersInjector implements MembersInjector<CategoryFeedFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  public CategoryFeedFragment_MembersInjector(Provider<AdjustHelper> adjustHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<CategoryFeedFragment> create(
      Provider<AdjustHelper> adjustHelperProvider) {
    return new CategoryFeedFragment_MembersInjector(adjustHelperProvider);
  }

  @Override
  public void injectMembers(CategoryFeedFragment instance) {
    // The provider is read again on every injectMembers call. Whether that yields a shared or a
    // fresh AdjustHelper depends on the provider's binding.
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAdjustHelper(CategoryFeedFragment instance, AdjustHelper adjustHelper) {
    // A plain field write, so adjustHelper must be non-private and reachable from this package.
    instance.adjustHelper = adjustHelper;
  }
}
