/*
 * Builds SearchViewModel instances for Dagger from three providers kept since construction. get()
 * resolves each provider and forwards the values to newInstance, which invokes the constructor.
 * create wraps providers in a new factory, and newInstance can build a view model from values that
 * are already resolved.
 */
package video.joinbits.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.data.repository.search.SearchRepository;
import video.joinbits.domain.usecase.feed.GetOrderedParentCategoryUseCase;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<GetOrderedParentCategoryUseCase> getOrderedParentCategoryUseCaseProvider;

  public SearchViewModel_Factory(Provider<AdjustHelper> adjustHelperProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetOrderedParentCategoryUseCase> getOrderedParentCategoryUseCaseProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.getOrderedParentCategoryUseCaseProvider = getOrderedParentCategoryUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call resolves all three providers anew, in constructor order. No view model is cached
    // here, so two calls return two distinct instances.
    return newInstance(adjustHelperProvider.get(), searchRepositoryProvider.get(), getOrderedParentCategoryUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<AdjustHelper> adjustHelperProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetOrderedParentCategoryUseCase> getOrderedParentCategoryUseCaseProvider) {
    return new SearchViewModel_Factory(adjustHelperProvider, searchRepositoryProvider, getOrderedParentCategoryUseCaseProvider);
  }

  /**
   * Parameter order mirrors the SearchViewModel constructor, so any change there needs matching
   * edits here and in get().
   */
  public static SearchViewModel newInstance(AdjustHelper adjustHelper,
      SearchRepository searchRepository,
      GetOrderedParentCategoryUseCase getOrderedParentCategoryUseCase) {
    return new SearchViewModel(adjustHelper, searchRepository, getOrderedParentCategoryUseCase);
  }
}
