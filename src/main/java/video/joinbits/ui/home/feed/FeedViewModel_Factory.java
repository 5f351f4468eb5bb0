/*
 * Supplies FeedViewModel instances to Dagger from six providers: an Adjust helper, category, show
 * and user repositories, and two use cases for ordered parent categories and user order
 * requirements. get() resolves all six and delegates to newInstance, which is the only place here
 * that calls the FeedViewModel constructor; create() only wraps providers and builds nothing.
 */
package video.joinbits.ui.home.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.data.repository.category.CategoryRepository;
import video.joinbits.domain.repository.show.ShowRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.feed.GetOrderedParentCategoryUseCase;
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ShowRepository> showRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetOrderedParentCategoryUseCase> getOrderedParentCategoryUseCaseProvider;

  private final Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider;

  /**
   * The constructor only stores providers; nothing is resolved until get(), so a dependency that
   * fails to build fails on each get() call rather than when the factory is made.
   */
  public FeedViewModel_Factory(Provider<AdjustHelper> adjustHelperProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetOrderedParentCategoryUseCase> getOrderedParentCategoryUseCaseProvider,
      Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.showRepositoryProvider = showRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getOrderedParentCategoryUseCaseProvider = getOrderedParentCategoryUseCaseProvider;
    this.getUserOrderRequirementsProvider = getUserOrderRequirementsProvider;
  }

  @Override
  public FeedViewModel get() {
    // Values are fetched left to right in constructor order on every call, so each FeedViewModel
    // receives whatever each provider yields at that moment; with unscoped bindings, two view
    // models get separate repository and use-case instances.
    return newInstance(adjustHelperProvider.get(), categoryRepositoryProvider.get(), showRepositoryProvider.get(), userRepositoryProvider.get(), getOrderedParentCategoryUseCaseProvider.get(), getUserOrderRequirementsProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<AdjustHelper> adjustHelperProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetOrderedParentCategoryUseCase> getOrderedParentCategoryUseCaseProvider,
      Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider) {
    return new FeedViewModel_Factory(adjustHelperProvider, categoryRepositoryProvider, showRepositoryProvider, userRepositoryProvider, getOrderedParentCategoryUseCaseProvider, getUserOrderRequirementsProvider);
  }

  /**
   * Takes values that are already resolved, so code that holds the dependencies can build a
   * FeedViewModel without any providers; parameter order must mirror FeedViewModel's constructor.
   */
  public static FeedViewModel newInstance(AdjustHelper adjustHelper,
      CategoryRepository categoryRepository, ShowRepository showRepository,
      UserRepository userRepository, GetOrderedParentCategoryUseCase getOrderedParentCategoryUseCase,
      GetUserOrderRequirementsUseCase getUserOrderRequirementsUseCase) {
    return new FeedViewModel(adjustHelper, categoryRepository, showRepository, userRepository, getOrderedParentCategoryUseCase, getUserOrderRequirementsUseCase);
  }
}
