/*
 * Builds ShouldGoLiveUseCase objects whose single dependency is another use case,
 * GetCurrentShowUseCase, rather than a repository. get() asks the provider for one and passes it
 * to newInstance.
 */
package video.joinbits.domain.usecase.show;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldGoLiveUseCase_Factory implements Factory<ShouldGoLiveUseCase> {
  private final Provider<GetCurrentShowUseCase> getCurrentShowProvider;

  public ShouldGoLiveUseCase_Factory(Provider<GetCurrentShowUseCase> getCurrentShowProvider) {
    this.getCurrentShowProvider = getCurrentShowProvider;
  }

  @Override
  public ShouldGoLiveUseCase get() {
    // Each call makes a new ShouldGoLiveUseCase and asks the provider again.
    return newInstance(getCurrentShowProvider.get());
  }

  public static ShouldGoLiveUseCase_Factory create(
      Provider<GetCurrentShowUseCase> getCurrentShowProvider) {
    return new ShouldGoLiveUseCase_Factory(getCurrentShowProvider);
  }

  public static ShouldGoLiveUseCase newInstance(GetCurrentShowUseCase getCurrentShow) {
    return new ShouldGoLiveUseCase(getCurrentShow);
  }
}
