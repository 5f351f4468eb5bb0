/*
 * Creates the show type selector view model for dependency injection. Two providers, one for shows
 * and one for users, are held from construction. get() fetches one value from each and hands them
 * to newInstance, shows first, which calls the constructor.
 */
package video.joinbits.ui.showtype;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.domain.repository.show.ShowRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class ShowTypeSelectorDialogViewModel_Factory implements Factory<ShowTypeSelectorDialogViewModel> {
  private final Provider<ShowRepository> showRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShowTypeSelectorDialogViewModel_Factory(Provider<ShowRepository> showRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.showRepositoryProvider = showRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShowTypeSelectorDialogViewModel get() {
    // A new view model object is built on every call, so any reuse must come from the caller and
    // not from this factory.
    return newInstance(showRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ShowTypeSelectorDialogViewModel_Factory create(
      Provider<ShowRepository> showRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShowTypeSelectorDialogViewModel_Factory(showRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Argument order matches the constructor, with the show repository first.
   */
  public static ShowTypeSelectorDialogViewModel newInstance(ShowRepository showRepository,
      UserRepository userRepository) {
    return new ShowTypeSelectorDialogViewModel(showRepository, userRepository);
  }
}
