/*
 * Maps upcoming-shows query responses to show lists like UpcomingShowsCollector, but holds no
 * repository, so it records no page cursor.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.UpcomingShowsQuery
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.feed.Show

class VoggtPremierUpcomingShowsCollector(
    private val downstream: FlowCollector<List<Show>>,
) : FlowCollector<ApolloResponse<UpcomingShowsQuery.Data>> {
    /**
     * An errored or empty response throws from dataAssertNoErrors before anything is emitted.
     */
    override suspend fun emit(value: ApolloResponse<UpcomingShowsQuery.Data>) {
        downstream.emit(
            ShowMapper.map(value.dataAssertNoErrors),
        )
    }
}
