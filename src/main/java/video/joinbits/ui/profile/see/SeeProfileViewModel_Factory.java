/*
 * Builds SeeProfileViewModel instances for Dagger. The three providers are stored until get is
 * called. get then takes one value from each provider and hands them to newInstance, which calls
 * the constructor. create is the static way to wrap the providers, and newInstance serves callers
 * that already hold the user repository, AdjustHelper and GetUserProfileUseCase.
 */
package video.joinbits.ui.profile.see;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.user.GetUserProfileUseCase;

public final class SeeProfileViewModel_Factory implements Factory<SeeProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileProvider;

  public SeeProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.adjustHelperProvider = adjustHelperProvider;
    this.getUserProfileProvider = getUserProfileProvider;
  }

  @Override
  public SeeProfileViewModel get() {
    // The arguments go in the order the constructor expects: the user repository first, then
    // AdjustHelper, then the use case. Each call asks every provider again and returns a new view
    // model.
    return newInstance(userRepositoryProvider.get(), adjustHelperProvider.get(), getUserProfileProvider.get());
  }

  public static SeeProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<AdjustHelper> adjustHelperProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider) {
    return new SeeProfileViewModel_Factory(userRepositoryProvider, adjustHelperProvider, getUserProfileProvider);
  }

  public static SeeProfileViewModel newInstance(UserRepository userRepository,
      AdjustHelper adjustHelper, GetUserProfileUseCase getUserProfileUseCase) {
    return new SeeProfileViewModel(userRepository, adjustHelper, getUserProfileUseCase);
  }
}
