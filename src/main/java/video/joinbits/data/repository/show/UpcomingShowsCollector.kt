/*
 * Maps each upcoming-shows query response to a list of shows for the wrapped collector, and
 * records that page's end cursor on the ShowRepositoryImpl it was given.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.UpcomingShowsQuery
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.feed.Show

class UpcomingShowsCollector(
    private val downstream: FlowCollector<List<Show>>,
    private val repository: ShowRepositoryImpl,
) : FlowCollector<ApolloResponse<UpcomingShowsQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<UpcomingShowsQuery.Data>) {
        val response = value
        // Stores the end cursor of the received page in the repository.
        repository.lastUpcomingShowsCursor =
            response.dataAssertNoErrors.upcomingShowsByStartDateAsc.pageInfo.endCursor
        // The cursor is written before emitting, so downstream code already sees the cursor of the
        // page it is handling; a response with errors throws before either step.
        downstream.emit(
            ShowMapper.map(response.dataAssertNoErrors),
        )
    }
}
