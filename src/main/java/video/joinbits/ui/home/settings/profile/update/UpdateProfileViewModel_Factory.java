/*
 * Produces UpdateProfileViewModel instances. get takes a UserRepository from the stored provider
 * on each call and passes it to newInstance, the only place here where the constructor is called.
 */
package video.joinbits.ui.home.settings.profile.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.domain.repository.user.UserRepository;

public final class UpdateProfileViewModel_Factory implements Factory<UpdateProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    // Only stores the provider, so the repository is resolved lazily inside get.
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateProfileViewModel get() {
    // Every call builds a new view model around the provider's current repository.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateProfileViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static so a view model can be built from an existing repository without any provider.
   */
  public static UpdateProfileViewModel newInstance(UserRepository userRepository) {
    return new UpdateProfileViewModel(userRepository);
  }
}
