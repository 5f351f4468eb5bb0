/*
 * Builds AuctionRepository objects for Dagger's Factory interface. create stores a Provider of
 * ApolloProvider; each get resolves it and hands the result to newInstance, which calls the
 * AuctionRepository constructor.
 */
package video.joinbits.data.repository.show;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;

public final class AuctionRepository_Factory implements Factory<AuctionRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  public AuctionRepository_Factory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public AuctionRepository get() {
    // No instance is cached here, so every call allocates a new AuctionRepository around the
    // provider's current ApolloProvider.
    return newInstance(apolloProvider.get());
  }

  public static AuctionRepository_Factory create(Provider<ApolloProvider> apolloProvider) {
    return new AuctionRepository_Factory(apolloProvider);
  }

  public static AuctionRepository newInstance(ApolloProvider apolloProvider) {
    return new AuctionRepository(apolloProvider);
  }
}
