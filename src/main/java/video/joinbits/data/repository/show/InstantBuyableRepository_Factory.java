/*
 * Builds InstantBuyableRepository objects for Dagger's Factory interface. create captures a
 * Provider of ApolloProvider, and every get resolves that provider and passes the ApolloProvider
 * to newInstance, which runs the InstantBuyableRepository constructor and is usable on its own.
 */
package video.joinbits.data.repository.show;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;

public final class InstantBuyableRepository_Factory implements Factory<InstantBuyableRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  public InstantBuyableRepository_Factory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public InstantBuyableRepository get() {
    // The provider is queried per call and nothing is cached, so each call returns a new
    // InstantBuyableRepository.
    return newInstance(apolloProvider.get());
  }

  public static InstantBuyableRepository_Factory create(Provider<ApolloProvider> apolloProvider) {
    return new InstantBuyableRepository_Factory(apolloProvider);
  }

  public static InstantBuyableRepository newInstance(ApolloProvider apolloProvider) {
    return new InstantBuyableRepository(apolloProvider);
  }
}
