/*
 * Builds GetReferralInformationUseCase objects from a Provider of UserRepository. get() pulls a
 * repository and hands it to newInstance, which calls the constructor, and create() wraps a
 * provider in a new factory.
 */
package video.joinbits.domain.usecase.user.referral;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.domain.repository.user.UserRepository;

public final class GetReferralInformationUseCase_Factory implements Factory<GetReferralInformationUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetReferralInformationUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetReferralInformationUseCase get() {
    // Each call makes a new use case and asks the repository provider afresh.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetReferralInformationUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetReferralInformationUseCase_Factory(userRepositoryProvider);
  }

  public static GetReferralInformationUseCase newInstance(UserRepository userRepository) {
    return new GetReferralInformationUseCase(userRepository);
  }
}
