/*
 * A Dagger Factory that builds a GiveawayRepository from an ApolloProvider. get asks the held
 * Provider for an ApolloProvider on each call and passes it to newInstance, which calls the
 * constructor, so this class itself keeps no instance between calls.
 */
package video.joinbits.domain.repository.show;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;

public final class GiveawayRepository_Factory implements Factory<GiveawayRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  public GiveawayRepository_Factory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public GiveawayRepository get() {
    return newInstance(apolloProvider.get());
  }

  public static GiveawayRepository_Factory create(Provider<ApolloProvider> apolloProvider) {
    return new GiveawayRepository_Factory(apolloProvider);
  }

  public static GiveawayRepository newInstance(ApolloProvider apolloProvider) {
    return new GiveawayRepository(apolloProvider);
  }
}
