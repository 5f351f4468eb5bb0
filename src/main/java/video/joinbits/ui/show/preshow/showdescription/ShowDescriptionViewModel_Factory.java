/*
 * Builds ShowDescriptionViewModel for Dagger from a single ShowRepository provider. create()
 * stores the provider, and get() asks it for a repository and hands that to newInstance, which
 * calls the constructor. Each get() returns a fresh view model.
 */
package video.joinbits.ui.show.preshow.showdescription;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.domain.repository.show.ShowRepository;

public final class ShowDescriptionViewModel_Factory implements Factory<ShowDescriptionViewModel> {
  private final Provider<ShowRepository> showRepositoryProvider;

  public ShowDescriptionViewModel_Factory(Provider<ShowRepository> showRepositoryProvider) {
    this.showRepositoryProvider = showRepositoryProvider;
  }

  @Override
  public ShowDescriptionViewModel get() {
    return newInstance(showRepositoryProvider.get());
  }

  public static ShowDescriptionViewModel_Factory create(
      Provider<ShowRepository> showRepositoryProvider) {
    return new ShowDescriptionViewModel_Factory(showRepositoryProvider);
  }

  /**
   * Takes the repository directly, so a caller that already holds one can build the view model
   * without a provider.
   */
  public static ShowDescriptionViewModel newInstance(ShowRepository showRepository) {
    return new ShowDescriptionViewModel(showRepository);
  }
}
