/*
 * Dagger factory that assembles UserRepositoryImpl from ten injected dependencies, one of which is
 * ShippingAddressRepository. The constructor and create only store providers, so nothing is built
 * until get() runs. get() resolves every provider and passes the results to newInstance, which
 * forwards them to the repository constructor. Each get() therefore also triggers a get() on the
 * ShippingAddressRepository provider and on every other dependency provider.
 */
package video.joinbits.data.repository.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.network.graphql.ApolloProvider;
import video.joinbits.core.network.push.PushNotificationsHelper;
import video.joinbits.data.InMemoryUserDataSource;
import video.joinbits.data.SharedPrefStore;
import video.joinbits.data.remote.api.rest.LoginWebService;
import video.joinbits.data.remote.api.rest.UserWebService;
import video.joinbits.data.repository.session.SessionManager;
import video.joinbits.domain.repository.show.PipRepository;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * Fields hold Providers rather than values, so each dependency is obtained only when get() is
   * called, not when the factory is created.
   */
  private final Provider<ApolloProvider> apolloProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<UserWebService> userWebServiceProvider;

  private final Provider<LoginWebService> loginWebServiceProvider;

  private final Provider<SharedPrefStore> sharedPrefStoreProvider;

  private final Provider<PushNotificationsHelper> pushNotificationsHelperProvider;

  private final Provider<InMemoryUserDataSource> inMemoryDataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ShippingAddressRepository> shippingAddressRepositoryProvider;

  private final Provider<PipRepository> pipRepositoryProvider;

  public UserRepositoryImpl_Factory(Provider<ApolloProvider> apolloProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<UserWebService> userWebServiceProvider,
      Provider<LoginWebService> loginWebServiceProvider,
      Provider<SharedPrefStore> sharedPrefStoreProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider,
      Provider<InMemoryUserDataSource> inMemoryDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider,
      Provider<PipRepository> pipRepositoryProvider) {
    this.apolloProvider = apolloProvider;
    this.adjustHelperProvider = adjustHelperProvider;
    this.userWebServiceProvider = userWebServiceProvider;
    this.loginWebServiceProvider = loginWebServiceProvider;
    this.sharedPrefStoreProvider = sharedPrefStoreProvider;
    this.pushNotificationsHelperProvider = pushNotificationsHelperProvider;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.shippingAddressRepositoryProvider = shippingAddressRepositoryProvider;
    this.pipRepositoryProvider = pipRepositoryProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Every provider is invoked on each call, left to right in field order. A provider that throws
    // stops construction before the later providers run. Whether a call gets a new or a shared
    // dependency depends on how each provider is scoped.
    return newInstance(apolloProvider.get(), adjustHelperProvider.get(), userWebServiceProvider.get(), loginWebServiceProvider.get(), sharedPrefStoreProvider.get(), pushNotificationsHelperProvider.get(), inMemoryDataSourceProvider.get(), sessionManagerProvider.get(), shippingAddressRepositoryProvider.get(), pipRepositoryProvider.get());
  }

  /**
   * Same as the constructor: it stores the ten providers without resolving any. The argument order
   * must stay aligned with the constructor and with get().
   */
  public static UserRepositoryImpl_Factory create(Provider<ApolloProvider> apolloProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<UserWebService> userWebServiceProvider,
      Provider<LoginWebService> loginWebServiceProvider,
      Provider<SharedPrefStore> sharedPrefStoreProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider,
      Provider<InMemoryUserDataSource> inMemoryDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider,
      Provider<PipRepository> pipRepositoryProvider) {
    return new UserRepositoryImpl_Factory(apolloProvider, adjustHelperProvider, userWebServiceProvider, loginWebServiceProvider, sharedPrefStoreProvider, pushNotificationsHelperProvider, inMemoryDataSourceProvider, sessionManagerProvider, shippingAddressRepositoryProvider, pipRepositoryProvider);
  }

  /**
   * Direct construction path. It takes already-built values and forwards them in the same order to
   * UserRepositoryImpl's constructor, so a caller holding the dependencies can bypass the
   * providers.
   */
  public static UserRepositoryImpl newInstance(ApolloProvider apolloProvider,
      AdjustHelper adjustHelper, UserWebService userWebService, LoginWebService loginWebService,
      SharedPrefStore sharedPrefStore, PushNotificationsHelper pushNotificationsHelper,
      InMemoryUserDataSource inMemoryDataSource, SessionManager sessionManager,
      ShippingAddressRepository shippingAddressRepository, PipRepository pipRepository) {
    return new UserRepositoryImpl(apolloProvider, adjustHelper, userWebService, loginWebService, sharedPrefStore, pushNotificationsHelper, inMemoryDataSource, sessionManager, shippingAddressRepository, pipRepository);
  }
}
