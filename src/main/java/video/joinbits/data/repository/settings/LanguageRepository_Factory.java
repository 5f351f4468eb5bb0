/*
 * Builds LanguageRepository objects for Dagger's Factory interface. create captures a Provider of
 * ApolloProvider; get resolves it each time and forwards the value to newInstance, which wraps the
 * LanguageRepository constructor and can also be called with an ApolloProvider already at hand.
 */
package video.joinbits.data.repository.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  public LanguageRepository_Factory(Provider<ApolloProvider> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public LanguageRepository get() {
    // Resolving the provider per call means each repository gets whatever ApolloProvider the
    // provider returns at that moment.
    return newInstance(apolloProvider.get());
  }

  public static LanguageRepository_Factory create(Provider<ApolloProvider> apolloProvider) {
    return new LanguageRepository_Factory(apolloProvider);
  }

  public static LanguageRepository newInstance(ApolloProvider apolloProvider) {
    return new LanguageRepository(apolloProvider);
  }
}
