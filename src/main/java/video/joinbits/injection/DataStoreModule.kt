/*
 * Provides one app-wide DataStore of SearchHistory, read and written through
 * SearchHistorySerializer and backed by the file named by
 * ResourcesProvider.SEARCH_HISTORY_DATA_STORE_FILE.
 */
package video.joinbits.injection

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import video.joinbits.core.ui.ResourcesProvider
import video.joinbits.data.local.search.SearchHistorySerializer
import video.joinbits.data.local.search.generated.SearchHistory

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    @Provides
    @Singleton
    fun provideSearchHistoryDataStore(@ApplicationContext appContext: Context): DataStore<SearchHistory> =
        DataStoreFactory.create(SearchHistorySerializer) {
            appContext.dataStoreFile(ResourcesProvider.SEARCH_HISTORY_DATA_STORE_FILE)
        }
}
