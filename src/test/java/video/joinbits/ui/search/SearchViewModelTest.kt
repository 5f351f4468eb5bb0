/*
 * Exercises SearchViewModel built from AppBackend's parts, with a SearchRepository over the
 * backend's Apollo client and a search-history DataStore made from the Robolectric application.
 * Each test changes the query and polls searchResult through feed.await until it holds a
 * UIState.Success, then checks the shows, users and products sections. The first test also saves
 * history entries and checks that one entry saved twice is kept once.
 */
package video.joinbits.ui.search

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import video.joinbits.data.local.search.SearchHistoryLocalDataSource
import video.joinbits.data.repository.search.SearchRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.search.SearchData
import video.joinbits.domain.model.search.SearchHistoric
import video.joinbits.domain.model.search.SearchType
import video.joinbits.injection.DataStoreModule
import video.joinbits.AppBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // built on its own, not through App's component
class SearchViewModelTest {
    private val feed = AppBackend()
    private val model = SearchViewModel(
        feed.adjust,
        SearchRepository(feed.apollo, SearchHistoryLocalDataSource(DataStoreModule.provideSearchHistoryDataStore(RuntimeEnvironment.getApplication()))),
        feed.orderedParents,
    )

    @After
    fun stop() = feed.stop()

    /**
     * Polls until searchResult is a Success and returns its SearchData. The lambda yields null for
     * any other state, so the wait goes on.
     */
    private fun results() = feed.await { (model.searchResult.value as? UIState.Success<SearchData>)?.data }

    @Test
    fun searchFindsShowsProfilesAndProductsAndKeepsTheQueryInHistory() {
        model.onSearchValueChanged("sneaker")
        val found = results()

        assertEquals(listOf("Show|2"), found.shows.results.map { it.id })
        assertEquals(listOf("Limited sneakers"), found.products.results.map { it.name })
        model.onSearchValueChanged("bob")
        // Waits for a Success whose users list is non-empty, so a Success still holding the
        // earlier query's results doesn't end the wait.
        feed.await { (model.searchResult.value as? UIState.Success<SearchData>)?.data?.users?.results?.takeIf { it.isNotEmpty() } }
            .let { users -> assertEquals(listOf("bob_shop"), users.map { it.username }) }

        // Counts the completion callbacks, so the wait below ends only after both saves have run.
        var saved = 0
        model.addToSearchHistory(SearchType.SHOWS, "sneaker") { saved++ }
        model.addToSearchHistory(SearchType.SHOWS, "sneaker") { saved++ }
        feed.await { model.searchHistory.value.takeIf { it.isNotEmpty() && saved == 2 } }
        // Two saves of the same query and type leave a single entry.
        assertEquals(listOf(SearchHistoric("sneaker", SearchType.SHOWS)), model.searchHistory.value)
    }

    @Test
    fun anEmptyQueryGivesNoResultsWithoutAsking() {
        // A query for "" that reached the stand-in would match every show, profile and product.
        model.onSearchValueChanged("")

        val empty = results()

        assertEquals(listOf(0, 0, 0), listOf(empty.users.totalCount, empty.shows.totalCount, empty.products.totalCount))
    }
}
