/*
 * Supplies a DataStore of SearchHistory records to Dagger by taking a Context from its provider
 * and passing it to DataStoreModule.INSTANCE.provideSearchHistoryDataStore.
 */
package video.joinbits.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import video.joinbits.data.local.search.generated.SearchHistory;

public final class DataStoreModule_ProvideSearchHistoryDataStoreFactory implements Factory<DataStore<SearchHistory>> {
  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvideSearchHistoryDataStoreFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<SearchHistory> get() {
    // Nothing is cached here: each get() calls the module again, so any single-instance guarantee
    // must come from the module or from scoping.
    return provideSearchHistoryDataStore(appContextProvider.get());
  }

  public static DataStoreModule_ProvideSearchHistoryDataStoreFactory create(
      Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvideSearchHistoryDataStoreFactory(appContextProvider);
  }

  public static DataStore<SearchHistory> provideSearchHistoryDataStore(Context appContext) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideSearchHistoryDataStore(appContext));
  }
}
