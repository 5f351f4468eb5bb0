/*
 * Builds CategoryFeedViewModel instances for Dagger. Four providers are stored at construction.
 * Each get call asks every provider for a value and passes the four results, in a fixed order, to
 * newInstance, which runs the view model constructor. create is a static shortcut for the
 * constructor. newInstance can also be called directly when the dependencies are already at hand.
 */
package video.joinbits.ui.home.feed.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.data.repository.category.CategoryRepository;
import video.joinbits.domain.repository.show.ShowRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class CategoryFeedViewModel_Factory implements Factory<CategoryFeedViewModel> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShowRepository> showRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public CategoryFeedViewModel_Factory(Provider<AdjustHelper> adjustHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.showRepositoryProvider = showRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoryFeedViewModel get() {
    // Nothing is cached here, so each call yields a new view model built from whatever the four
    // providers return at that moment.
    return newInstance(adjustHelperProvider.get(), userRepositoryProvider.get(), showRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static CategoryFeedViewModel_Factory create(Provider<AdjustHelper> adjustHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CategoryFeedViewModel_Factory(adjustHelperProvider, userRepositoryProvider, showRepositoryProvider, categoryRepositoryProvider);
  }

  /**
   * Argument order must match the CategoryFeedViewModel constructor: adjust helper, user
   * repository, show repository, category repository. Reordering one side only would pass the
   * wrong dependency or fail to compile.
   */
  public static CategoryFeedViewModel newInstance(AdjustHelper adjustHelper,
      UserRepository userRepository, ShowRepository showRepository,
      CategoryRepository categoryRepository) {
    return new CategoryFeedViewModel(adjustHelper, userRepository, showRepository, categoryRepository);
  }
}
