/*
 * Builds ChatRepositoryImpl objects for Dagger's Factory interface. The factory holds one Provider
 * of ApolloProvider given to create, resolves it on each get, and forwards the value through
 * newInstance to the ChatRepositoryImpl constructor.
 */
package video.joinbits.data.repository.show;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;

public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<ApolloProvider> apolloProvider;

  public ChatRepositoryImpl_Factory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Each call produces a new ChatRepositoryImpl; the provider alone decides whether its
    // ApolloProvider is shared.
    return newInstance(apolloProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<ApolloProvider> apolloProvider) {
    return new ChatRepositoryImpl_Factory(apolloProvider);
  }

  public static ChatRepositoryImpl newInstance(ApolloProvider apolloProvider) {
    return new ChatRepositoryImpl(apolloProvider);
  }
}
