/*
 * Supplies a ShowRepository to Dagger by taking an ApolloProvider from its provider, passing it to
 * RepositoryModule's INSTANCE and rejecting a null result.
 */
package video.joinbits.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;
import video.joinbits.domain.repository.show.ShowRepository;

public final class RepositoryModule_ProvideShowRepositoryFactory implements Factory<ShowRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  public RepositoryModule_ProvideShowRepositoryFactory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public ShowRepository get() {
    // Each call reads the provider and runs the module method again, because this class holds no
    // built repository.
    return provideShowRepository(apolloProvider.get());
  }

  public static RepositoryModule_ProvideShowRepositoryFactory create(
      Provider<ApolloProvider> apolloProvider) {
    return new RepositoryModule_ProvideShowRepositoryFactory(apolloProvider);
  }

  public static ShowRepository provideShowRepository(ApolloProvider apolloProvider) {
    // Being static, this can be called directly with an ApolloProvider, and a null from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideShowRepository(apolloProvider));
  }
}
