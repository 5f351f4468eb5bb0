/*
 * Builds ShowRepositoryImpl objects for Dagger's Factory interface. create stores a Provider of
 * ApolloProvider, and each get resolves it and forwards the value through newInstance into the
 * ShowRepositoryImpl constructor.
 */
package video.joinbits.data.repository.show;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;

public final class ShowRepositoryImpl_Factory implements Factory<ShowRepositoryImpl> {
  private final Provider<ApolloProvider> apolloProvider;

  public ShowRepositoryImpl_Factory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public ShowRepositoryImpl get() {
    // The provider is resolved again on every call and a new ShowRepositoryImpl is returned each
    // time, with nothing cached here.
    return newInstance(apolloProvider.get());
  }

  public static ShowRepositoryImpl_Factory create(Provider<ApolloProvider> apolloProvider) {
    return new ShowRepositoryImpl_Factory(apolloProvider);
  }

  public static ShowRepositoryImpl newInstance(ApolloProvider apolloProvider) {
    return new ShowRepositoryImpl(apolloProvider);
  }
}
