/*
 * Turns each personalized-feed Apollo response into a list of domain shows for the downstream
 * collector. The repository's personalized-shows cursor is written before the mapped page is
 * emitted, so a caller acting on the emission sees the cursor for the following request.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetPersonalizedShowsQuery
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.feed.Show

class PersonalizedShowsCollector<T>(
    private val downstream: FlowCollector<List<Show>>,
    private val repository: ShowRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A response carrying GraphQL errors makes dataAssertNoErrors throw here, leaving the
        // cursor unchanged.
        val response =
            value as ApolloResponse<GetPersonalizedShowsQuery.Data>
        // The cursor is kept only while further pages exist.
        repository.lastPersonalizedShowsCursor =
            if (response.dataAssertNoErrors.personnalizedShowFeed.pageInfo.hasNextPage) {
                response.dataAssertNoErrors.personnalizedShowFeed.pageInfo.endCursor
            } else {
                null
            }

        val response2 = ShowMapper.mapPersonalizedShows(
            response.dataAssertNoErrors.personnalizedShowFeed.edges,
        )

        downstream.emit(response2)
    }
}
