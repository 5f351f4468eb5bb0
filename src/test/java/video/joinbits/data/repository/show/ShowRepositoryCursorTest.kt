/*
 * Checks that ShowRepositoryImpl keeps separate paging cursors for the personalized feed and the
 * personalized live feed. Responses are built in memory with ApolloResponse.Builder and pushed
 * through PersonalizedShowsCollector and PersonalizedLiveShowsCollector, which set the
 * repository's cursors from each page's PageInfo. Asking for a next page while a cursor is null
 * gives an empty flow. The unreachable clients show that no request was sent.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import video.joinbits.GetPersonalizedLiveShowsQuery
import video.joinbits.GetPersonalizedShowsQuery
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.core.ui.ResourcesProvider
import video.joinbits.data.SharedPrefStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowRepositoryCursorTest {
    // The clients point nowhere: a page request that reached them would fail the flow.
    private val repository = ShowRepositoryImpl(
        ApolloProvider(OkHttpClient(), OkHttpClient(), SharedPrefStore(ResourcesProvider(RuntimeEnvironment.getApplication()))),
    )
    /**
     * Downstream collector for the feed collectors; it drops whatever they pass on.
     */
    private val ignore = FlowCollector<Any?> {}

    /**
     * Wraps data in a response for the given operation; the random UUID fills the builder's
     * request id.
     */
    private fun <D : Operation.Data> response(operation: Operation<D>, data: D) =
        ApolloResponse.Builder(operation, UUID.randomUUID(), data).build()

    /**
     * A personalized-feed page with no shows, whose PageInfo carries the given end cursor and
     * next-page flag.
     */
    private fun personalizedPage(endCursor: String?, hasNextPage: Boolean) = response(
        GetPersonalizedShowsQuery(30, refresh = false),
        GetPersonalizedShowsQuery.Data(
            GetPersonalizedShowsQuery.PersonnalizedShowFeed(GetPersonalizedShowsQuery.PageInfo(endCursor, hasNextPage), emptyList()),
        ),
    )

    @Test
    fun personalisedAndLiveFeedsPageOnTheirOwnCursors() = runBlocking {
        PersonalizedShowsCollector<Any?>(ignore, repository).emit(personalizedPage("p1", true))

        assertEquals("p1", repository.lastPersonalizedShowsCursor)
        // Loading a personalized page leaves the live cursor untouched.
        assertNull(repository.lastPersonalizedLiveShowsCursor)
        // With no live page loaded, the live feed's next page is empty and sends no query.
        assertTrue(repository.getPersonalizedFeedLiveShows(shouldRefresh = false, fetchNext = true).toList().isEmpty())

        PersonalizedLiveShowsCollector<Any?>(ignore, repository).emit(
            response(
                GetPersonalizedLiveShowsQuery(30, refresh = false),
                GetPersonalizedLiveShowsQuery.Data(
                    GetPersonalizedLiveShowsQuery.PersonalizedShowFeedFilteredByBroadcasting(
                        GetPersonalizedLiveShowsQuery.PageInfo("l1", true), emptyList(),
                    ),
                ),
            ),
        )
        assertEquals("l1", repository.lastPersonalizedLiveShowsCursor)
        // The live page did not overwrite the personalized cursor either.
        assertEquals("p1", repository.lastPersonalizedShowsCursor)
    }

    @Test
    fun theLastPageClearsTheCursorSoNoFurtherPageIsAsked() = runBlocking {
        // hasNextPage is false, so the end cursor p9 is not kept.
        PersonalizedShowsCollector<Any?>(ignore, repository).emit(personalizedPage("p9", false))

        assertNull(repository.lastPersonalizedShowsCursor)
        // With the cursor null, asking for the next page gives an empty flow.
        assertTrue(repository.getPersonalizedFeedShows(shouldRefresh = false, fetchNext = true).toList().isEmpty())
    }
}
