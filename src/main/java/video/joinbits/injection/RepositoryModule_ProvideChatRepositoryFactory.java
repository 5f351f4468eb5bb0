/*
 * Supplies a ChatRepository to Dagger by taking an ApolloProvider from its provider, passing it to
 * RepositoryModule's INSTANCE and rejecting a null result.
 */
package video.joinbits.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;
import video.joinbits.domain.repository.show.ChatRepository;

public final class RepositoryModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  public RepositoryModule_ProvideChatRepositoryFactory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public ChatRepository get() {
    // Nothing is cached here: each call reads the provider and runs the module method again.
    return provideChatRepository(apolloProvider.get());
  }

  public static RepositoryModule_ProvideChatRepositoryFactory create(
      Provider<ApolloProvider> apolloProvider) {
    return new RepositoryModule_ProvideChatRepositoryFactory(apolloProvider);
  }

  public static ChatRepository provideChatRepository(ApolloProvider apolloProvider) {
    // Being static, this lets a caller that already holds an ApolloProvider get the repository
    // without a factory instance, and a null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideChatRepository(apolloProvider));
  }
}
