/*
 * Assembles a UserRepository from ten collaborators. get() resolves each of the ten providers in
 * turn and passes the values, in the same order, to RepositoryModule's INSTANCE, then null-checks
 * the result. The collaborator types include an Apollo provider, two web services, a shared
 * preference store, an in-memory data source, a session manager, analytics and push helpers, and
 * two other repositories. One of those repositories is a PipRepository, the type that the factory
 * above builds from an InMemoryUserDataSource. This factory also asks for an
 * InMemoryUserDataSource on its own.
 */
package video.joinbits.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.network.graphql.ApolloProvider;
import video.joinbits.core.network.push.PushNotificationsHelper;
import video.joinbits.data.InMemoryUserDataSource;
import video.joinbits.data.SharedPrefStore;
import video.joinbits.data.remote.api.rest.LoginWebService;
import video.joinbits.data.remote.api.rest.UserWebService;
import video.joinbits.data.repository.session.SessionManager;
import video.joinbits.data.repository.user.ShippingAddressRepository;
import video.joinbits.domain.repository.show.PipRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Each field holds a provider, not an instance, and no provider is read until get() runs.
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

  /**
   * The ten parameter types are all distinct, so passing two providers in the wrong order fails to
   * compile instead of quietly wiring the wrong dependency.
   */
  public RepositoryModule_ProvideUserRepositoryFactory(Provider<ApolloProvider> apolloProvider,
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
  public UserRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in this order, and if one
    // throws, the later ones are never asked. Every call reads all ten again, and nothing is kept
    // between calls.
    return provideUserRepository(apolloProvider.get(), adjustHelperProvider.get(), userWebServiceProvider.get(), loginWebServiceProvider.get(), sharedPrefStoreProvider.get(), pushNotificationsHelperProvider.get(), inMemoryDataSourceProvider.get(), sessionManagerProvider.get(), shippingAddressRepositoryProvider.get(), pipRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(
      Provider<ApolloProvider> apolloProvider, Provider<AdjustHelper> adjustHelperProvider,
      Provider<UserWebService> userWebServiceProvider,
      Provider<LoginWebService> loginWebServiceProvider,
      Provider<SharedPrefStore> sharedPrefStoreProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider,
      Provider<InMemoryUserDataSource> inMemoryDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider,
      Provider<PipRepository> pipRepositoryProvider) {
    // create and the constructor take the same ten providers in the same order, and create only
    // forwards them.
    return new RepositoryModule_ProvideUserRepositoryFactory(apolloProvider, adjustHelperProvider, userWebServiceProvider, loginWebServiceProvider, sharedPrefStoreProvider, pushNotificationsHelperProvider, inMemoryDataSourceProvider, sessionManagerProvider, shippingAddressRepositoryProvider, pipRepositoryProvider);
  }

  public static UserRepository provideUserRepository(ApolloProvider apolloProvider,
      AdjustHelper adjustHelper, UserWebService userWebService, LoginWebService loginWebService,
      SharedPrefStore sharedPrefStore, PushNotificationsHelper pushNotificationsHelper,
      InMemoryUserDataSource inMemoryDataSource, SessionManager sessionManager,
      ShippingAddressRepository shippingAddressRepository, PipRepository pipRepository) {
    // The argument order here must match RepositoryModule.provideUserRepository, and a null return
    // throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(apolloProvider, adjustHelper, userWebService, loginWebService, sharedPrefStore, pushNotificationsHelper, inMemoryDataSource, sessionManager, shippingAddressRepository, pipRepository));
  }
}
