/*
 * Builds ShopRepository objects for Dagger's Factory interface. The single stored Provider of
 * ApolloProvider is resolved on every get, and the value goes through newInstance into the
 * ShopRepository constructor.
 */
package video.joinbits.data.repository.shop;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;

public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  public ShopRepository_Factory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public ShopRepository get() {
    // Returns a new ShopRepository each time rather than caching one.
    return newInstance(apolloProvider.get());
  }

  public static ShopRepository_Factory create(Provider<ApolloProvider> apolloProvider) {
    return new ShopRepository_Factory(apolloProvider);
  }

  public static ShopRepository newInstance(ApolloProvider apolloProvider) {
    return new ShopRepository(apolloProvider);
  }
}
