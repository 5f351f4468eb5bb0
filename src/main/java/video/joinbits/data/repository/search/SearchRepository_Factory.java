/*
 * Builds SearchRepository objects for Dagger's Factory interface from a Provider of ApolloProvider
 * and a Provider of SearchHistoryLocalDataSource. create stores both providers; get resolves them
 * on each call and passes the values to newInstance, which constructs the repository. The factory
 * holds no other state, so the providers control how long the dependencies live.
 */
package video.joinbits.data.repository.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;
import video.joinbits.data.local.search.SearchHistoryLocalDataSource;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  /**
   * Supplies the SearchHistoryLocalDataSource handed to each new repository as its second
   * constructor argument.
   */
  private final Provider<SearchHistoryLocalDataSource> searchDataStoreProvider;

  public SearchRepository_Factory(Provider<ApolloProvider> apolloProvider,
      Provider<SearchHistoryLocalDataSource> searchDataStoreProvider) {
    this.apolloProvider = apolloProvider;
    this.searchDataStoreProvider = searchDataStoreProvider;
  }

  @Override
  public SearchRepository get() {
    // ApolloProvider is resolved before the local data source, and the two values are passed in
    // that order to match newInstance and the constructor; every call yields a new
    // SearchRepository.
    return newInstance(apolloProvider.get(), searchDataStoreProvider.get());
  }

  public static SearchRepository_Factory create(Provider<ApolloProvider> apolloProvider,
      Provider<SearchHistoryLocalDataSource> searchDataStoreProvider) {
    return new SearchRepository_Factory(apolloProvider, searchDataStoreProvider);
  }

  public static SearchRepository newInstance(ApolloProvider apolloProvider,
      SearchHistoryLocalDataSource searchDataStore) {
    return new SearchRepository(apolloProvider, searchDataStore);
  }
}
