/*
 * Builds LanguageSelectionViewModel instances for Dagger. get resolves a LanguageRepository from
 * the held provider on every call and hands it to newInstance, the only place here that calls the
 * constructor.
 */
package video.joinbits.ui.home.settings.language;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.settings.LanguageRepository;

public final class LanguageSelectionViewModel_Factory implements Factory<LanguageSelectionViewModel> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public LanguageSelectionViewModel_Factory(
      Provider<LanguageRepository> languageRepositoryProvider) {
    // Keeps the provider without calling it, so the repository is only resolved when get runs.
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public LanguageSelectionViewModel get() {
    // Each call yields a new view model, built with whatever repository the provider returns at
    // that moment.
    return newInstance(languageRepositoryProvider.get());
  }

  public static LanguageSelectionViewModel_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new LanguageSelectionViewModel_Factory(languageRepositoryProvider);
  }

  /**
   * Static so a caller that already holds a repository can build the view model without going
   * through a provider.
   */
  public static LanguageSelectionViewModel newInstance(LanguageRepository languageRepository) {
    return new LanguageSelectionViewModel(languageRepository);
  }
}
