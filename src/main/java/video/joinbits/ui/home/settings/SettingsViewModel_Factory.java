/*
 * Builds SettingsViewModel instances for Dagger from five providers: a settings-data use case,
 * shipping address and user repositories, a SessionManager and a current-show use case. The
 * constructor and create only store them. get resolves all five in order and passes the results to
 * newInstance, which calls the view model constructor.
 */
package video.joinbits.ui.home.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.session.SessionManager;
import video.joinbits.data.repository.user.ShippingAddressRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.show.GetCurrentShowUseCase;
import video.joinbits.domain.usecase.user.GetSettingsDataUseCase;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each provider field is final and set once; every get call reads from these fields.
   */
  private final Provider<GetSettingsDataUseCase> getSettingsDataUseCaseProvider;

  private final Provider<ShippingAddressRepository> shippingAddressRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GetCurrentShowUseCase> getCurrentShowUseCaseProvider;

  /**
   * Nothing is resolved here, so building the factory creates none of the use cases, repositories
   * or SessionManager.
   */
  public SettingsViewModel_Factory(Provider<GetSettingsDataUseCase> getSettingsDataUseCaseProvider,
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetCurrentShowUseCase> getCurrentShowUseCaseProvider) {
    this.getSettingsDataUseCaseProvider = getSettingsDataUseCaseProvider;
    this.shippingAddressRepositoryProvider = shippingAddressRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.getCurrentShowUseCaseProvider = getCurrentShowUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // All five providers are queried on every call and nothing is cached, so two view models share
    // a dependency only if its binding is scoped.
    return newInstance(getSettingsDataUseCaseProvider.get(), shippingAddressRepositoryProvider.get(), userRepositoryProvider.get(), sessionManagerProvider.get(), getCurrentShowUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GetSettingsDataUseCase> getSettingsDataUseCaseProvider,
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetCurrentShowUseCase> getCurrentShowUseCaseProvider) {
    return new SettingsViewModel_Factory(getSettingsDataUseCaseProvider, shippingAddressRepositoryProvider, userRepositoryProvider, sessionManagerProvider, getCurrentShowUseCaseProvider);
  }

  /**
   * The argument order must match SettingsViewModel's constructor. The five types are distinct, so
   * a swap will not compile, but added parameters must be threaded through this method, get,
   * create and the constructor.
   */
  public static SettingsViewModel newInstance(GetSettingsDataUseCase getSettingsDataUseCase,
      ShippingAddressRepository shippingAddressRepository, UserRepository userRepository,
      SessionManager manager, GetCurrentShowUseCase getCurrentShowUseCase) {
    return new SettingsViewModel(getSettingsDataUseCase, shippingAddressRepository, userRepository, manager, getCurrentShowUseCase);
  }
}
