/*
 * Builds OrderRepository objects for Dagger's Factory interface from two stored providers, one for
 * ApolloProvider and one for SharedPrefStore. create captures both providers; each get resolves
 * them and passes the two values to newInstance, which calls the repository constructor. No state
 * is kept beyond the two provider references.
 */
package video.joinbits.data.repository.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;
import video.joinbits.data.SharedPrefStore;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  private final Provider<SharedPrefStore> sharedPrefStoreProvider;

  public OrderRepository_Factory(Provider<ApolloProvider> apolloProvider,
      Provider<SharedPrefStore> sharedPrefStoreProvider) {
    this.apolloProvider = apolloProvider;
    this.sharedPrefStoreProvider = sharedPrefStoreProvider;
  }

  @Override
  public OrderRepository get() {
    // Both providers are queried on every call, ApolloProvider first, and the results must stay in
    // the constructor's parameter order; a new OrderRepository is returned each time.
    return newInstance(apolloProvider.get(), sharedPrefStoreProvider.get());
  }

  public static OrderRepository_Factory create(Provider<ApolloProvider> apolloProvider,
      Provider<SharedPrefStore> sharedPrefStoreProvider) {
    return new OrderRepository_Factory(apolloProvider, sharedPrefStoreProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and want to skip the
   * providers.
   */
  public static OrderRepository newInstance(ApolloProvider apolloProvider,
      SharedPrefStore sharedPrefStore) {
    return new OrderRepository(apolloProvider, sharedPrefStore);
  }
}
