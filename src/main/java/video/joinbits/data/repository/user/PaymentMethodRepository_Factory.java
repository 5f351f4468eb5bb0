/*
 * Dagger factory that builds a PaymentMethodRepository from an ApolloProvider. get() pulls the
 * ApolloProvider from the injected provider and hands it to newInstance, which calls the
 * constructor directly.
 */
package video.joinbits.data.repository.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;

public final class PaymentMethodRepository_Factory implements Factory<PaymentMethodRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  public PaymentMethodRepository_Factory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    // Each call builds a new repository. Whether the ApolloProvider is shared depends on how the
    // injected provider is scoped.
    return newInstance(apolloProvider.get());
  }

  public static PaymentMethodRepository_Factory create(Provider<ApolloProvider> apolloProvider) {
    return new PaymentMethodRepository_Factory(apolloProvider);
  }

  public static PaymentMethodRepository newInstance(ApolloProvider apolloProvider) {
    return new PaymentMethodRepository(apolloProvider);
  }
}
