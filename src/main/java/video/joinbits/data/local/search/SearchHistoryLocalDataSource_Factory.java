/*
 * Builds SearchHistoryLocalDataSource objects around a DataStore of SearchHistory messages; get()
 * resolves the DataStore provider on each call and wraps it in a new data source.
 */
package video.joinbits.data.local.search;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.local.search.generated.SearchHistory;

public final class SearchHistoryLocalDataSource_Factory implements Factory<SearchHistoryLocalDataSource> {
  /**
   * The DataStore holds SearchHistory messages, each with two repeated string lists, history and
   * type.
   */
  private final Provider<DataStore<SearchHistory>> dataStoreProvider;

  public SearchHistoryLocalDataSource_Factory(
      Provider<DataStore<SearchHistory>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SearchHistoryLocalDataSource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SearchHistoryLocalDataSource_Factory create(
      Provider<DataStore<SearchHistory>> dataStoreProvider) {
    return new SearchHistoryLocalDataSource_Factory(dataStoreProvider);
  }

  public static SearchHistoryLocalDataSource newInstance(
      DataStore<SearchHistory> dataStore) {
    return new SearchHistoryLocalDataSource(dataStore);
  }
}
