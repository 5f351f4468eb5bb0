/*
 * Builds ProductRepository objects for Dagger's Factory interface. The factory keeps one Provider
 * of ApolloProvider set by create, and each get resolves it and forwards the value through
 * newInstance to the repository constructor.
 */
package video.joinbits.data.repository.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  public ProductRepository_Factory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public ProductRepository get() {
    // Each call creates a new ProductRepository; only the provider decides whether the
    // ApolloProvider is shared.
    return newInstance(apolloProvider.get());
  }

  public static ProductRepository_Factory create(Provider<ApolloProvider> apolloProvider) {
    return new ProductRepository_Factory(apolloProvider);
  }

  public static ProductRepository newInstance(ApolloProvider apolloProvider) {
    return new ProductRepository(apolloProvider);
  }
}
