/*
 * Maps each user-shows query response to a list of shows for the wrapped collector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetUserShowsQuery
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.feed.Show

class UserShowsCollector(
    private val downstream: FlowCollector<List<Show>>,
) : FlowCollector<ApolloResponse<GetUserShowsQuery.Data>> {
    /**
     * A response with errors or no data makes dataAssertNoErrors throw, ending the collection
     * without an emission.
     */
    override suspend fun emit(value: ApolloResponse<GetUserShowsQuery.Data>) {
        downstream.emit(
            ShowMapper.map(value.dataAssertNoErrors),
        )
    }
}
