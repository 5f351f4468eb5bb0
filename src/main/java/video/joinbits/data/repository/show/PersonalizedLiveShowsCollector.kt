/*
 * Adapts a flow of Apollo live-show query responses into lists of domain shows. For each response,
 * the repository's live-shows cursor is updated first. The response's edges are then mapped and
 * sent downstream, so a collector reacting to a page already finds the cursor for the next
 * request.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetPersonalizedLiveShowsQuery
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.feed.Show

/**
 * Maps live-show responses to shows; writes its own repository cursor field, beside
 * PersonalizedShowsCollector's.
 */
class PersonalizedLiveShowsCollector<T>(
    private val downstream: FlowCollector<List<Show>>,
    private val repository: ShowRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast expects only live-show query responses from upstream.
        // dataAssertNoErrors throws on an errored response before the cursor or downstream is
        // touched.
        val response =
            value as ApolloResponse<GetPersonalizedLiveShowsQuery.Data>
        // The cursor is kept only while further pages exist.
        repository.lastPersonalizedLiveShowsCursor =
            if (response.dataAssertNoErrors.personalizedShowFeedFilteredByBroadcasting.pageInfo.hasNextPage) {
                response.dataAssertNoErrors.personalizedShowFeedFilteredByBroadcasting.pageInfo.endCursor
            } else {
                null
            }

        val response2 = ShowMapper.mapLiveShows(
            response.dataAssertNoErrors.personalizedShowFeedFilteredByBroadcasting.edges,
        )

        downstream.emit(response2)
    }
}
