/*
 * Exercises SearchHistoryLocalDataSource over a real DataStore file in the test application's
 * files directory, read and written through SearchHistorySerializer. Each add is a flow collected
 * with first(), so one write finishes before the next begins. getLatestHistory is read once at the
 * end of each test. The tests fix three rules: the newest entry comes first, a repeated query
 * moves to the front with its new type, and entries stored without a type read back as PRODUCTS.
 */
package video.joinbits.data.local.search

import androidx.datastore.core.DataStoreFactory
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import video.joinbits.data.local.search.generated.SearchHistory
import video.joinbits.domain.model.search.SearchHistoric
import video.joinbits.domain.model.search.SearchType

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // built on its own, not through App's component
class SearchHistoryLocalDataSourceTest {
    /**
     * The file name must match the one queriesStoredWithoutTypesStillShow writes to directly.
     */
    private val dataSource = SearchHistoryLocalDataSource(
        DataStoreFactory.create(SearchHistorySerializer) {
            File(RuntimeEnvironment.getApplication().filesDir, "search_history.pb")
        },
    )

    @Test
    fun latestSearchComesFirstWithItsType() = runBlocking {
        dataSource.addToHistory(SearchType.PRODUCTS, "shoes").first()
        dataSource.addToHistory(SearchType.SHOWS, "live").first()

        assertEquals(
            listOf(SearchHistoric("live", SearchType.SHOWS), SearchHistoric("shoes", SearchType.PRODUCTS)),
            dataSource.getLatestHistory().first(),
        )
    }

    @Test
    fun repeatedTypesStayBesideTheirQueriesAndARepeatedQueryMovesFirst() = runBlocking {
        dataSource.addToHistory(SearchType.SHOWS, "a").first()
        dataSource.addToHistory(SearchType.USERS, "b").first()
        dataSource.addToHistory(SearchType.USERS, "c").first()
        dataSource.addToHistory(SearchType.PRODUCTS, "a").first()
        dataSource.addToHistory(SearchType.SHOWS, "d").first()

        // Traced: a(SHOWS), b(USERS), c(USERS), then a again moves to the front as PRODUCTS, then
        // d(SHOWS). Newest first that is d, a, c, b. Only three entries come back, so b is cut.
        assertEquals(
            listOf(
                SearchHistoric("d", SearchType.SHOWS),
                SearchHistoric("a", SearchType.PRODUCTS),
                SearchHistoric("c", SearchType.USERS),
            ),
            dataSource.getLatestHistory().first(),
        )
    }

    @Test
    fun queriesStoredWithoutTypesStillShow() = runBlocking {
        // Writes the proto file directly, with a query and no type, so the data source only reads
        // it.
        File(RuntimeEnvironment.getApplication().filesDir, "search_history.pb").outputStream().use {
            SearchHistory.newBuilder().addHistory("shoes").build().writeTo(it)
        }

        assertEquals(listOf(SearchHistoric("shoes", SearchType.PRODUCTS)), dataSource.getLatestHistory().first())
    }
}
