/*
 * Casts each upstream value to a live shows query response, maps its data into a list of Show, and
 * emits that list to the wrapped collector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.LiveShowsQuery
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.feed.Show

class LiveShowsCollector<T>(
    private val collector: FlowCollector<List<Show>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<LiveShowsQuery.Data>
        // Any errors in the response throw at this point and end the collection.
        val list: List<Show> = ShowMapper.map(response.dataAssertNoErrors)
        collector.emit(list)
    }
}
