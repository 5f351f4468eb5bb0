/*
 * Builds GetCurrentShowUseCase objects for Dagger from a Provider of ShowRepository. get() fetches
 * a repository and passes it through the static newInstance to the constructor, and create() wraps
 * a provider in a new factory.
 */
package video.joinbits.domain.usecase.show;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.domain.repository.show.ShowRepository;

public final class GetCurrentShowUseCase_Factory implements Factory<GetCurrentShowUseCase> {
  private final Provider<ShowRepository> showRepositoryProvider;

  public GetCurrentShowUseCase_Factory(Provider<ShowRepository> showRepositoryProvider) {
    this.showRepositoryProvider = showRepositoryProvider;
  }

  @Override
  public GetCurrentShowUseCase get() {
    // The provider is queried on every call, so each use case receives whatever instance that
    // provider's scoping yields.
    return newInstance(showRepositoryProvider.get());
  }

  public static GetCurrentShowUseCase_Factory create(
      Provider<ShowRepository> showRepositoryProvider) {
    return new GetCurrentShowUseCase_Factory(showRepositoryProvider);
  }

  public static GetCurrentShowUseCase newInstance(ShowRepository showRepository) {
    return new GetCurrentShowUseCase(showRepository);
  }
}
