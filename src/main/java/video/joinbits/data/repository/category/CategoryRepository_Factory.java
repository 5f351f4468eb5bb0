/*
 * Builds CategoryRepository objects for Dagger's Factory interface. create stores a Provider of
 * ApolloProvider, and each get pulls an ApolloProvider from it and hands it to newInstance;
 * callers that already hold an ApolloProvider can call newInstance directly.
 */
package video.joinbits.data.repository.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  public CategoryRepository_Factory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public CategoryRepository get() {
    // The provider is asked again on each call, so whether repositories share one ApolloProvider
    // depends on that provider.
    return newInstance(apolloProvider.get());
  }

  public static CategoryRepository_Factory create(Provider<ApolloProvider> apolloProvider) {
    return new CategoryRepository_Factory(apolloProvider);
  }

  public static CategoryRepository newInstance(ApolloProvider apolloProvider) {
    return new CategoryRepository(apolloProvider);
  }
}
