/*
 * A Dagger Factory for GetOrderedParentCategoryUseCase: get fetches a CategoryRepository from the
 * held provider and passes it to newInstance, which calls the constructor.
 */
package video.joinbits.domain.usecase.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.category.CategoryRepository;

public final class GetOrderedParentCategoryUseCase_Factory implements Factory<GetOrderedParentCategoryUseCase> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public GetOrderedParentCategoryUseCase_Factory(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public GetOrderedParentCategoryUseCase get() {
    // Calls the provider on every get, so whether the repository is shared between use cases
    // depends on that provider, not on this class.
    return newInstance(categoryRepositoryProvider.get());
  }

  public static GetOrderedParentCategoryUseCase_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new GetOrderedParentCategoryUseCase_Factory(categoryRepositoryProvider);
  }

  public static GetOrderedParentCategoryUseCase newInstance(
      CategoryRepository categoryRepository) {
    return new GetOrderedParentCategoryUseCase(categoryRepository);
  }
}
