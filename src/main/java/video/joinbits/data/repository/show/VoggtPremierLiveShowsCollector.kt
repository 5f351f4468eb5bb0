/*
 * Maps each live-shows query response to a list of shows through ShowMapper and emits it
 * downstream.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.LiveShowsQuery
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.feed.Show

class VoggtPremierLiveShowsCollector(
    private val downstream: FlowCollector<List<Show>>,
) : FlowCollector<ApolloResponse<LiveShowsQuery.Data>> {
    /**
     * Throws through dataAssertNoErrors on a response with errors or null data, so no partial list
     * is emitted.
     */
    override suspend fun emit(value: ApolloResponse<LiveShowsQuery.Data>) {
        downstream.emit(
            ShowMapper.map(value.dataAssertNoErrors),
        )
    }
}
