/*
 * Converts each upstream value, taken to be a followed-sellers live shows query response, into a
 * list of Show and passes that list to the wrapped collector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.FollowedSellersLiveShowsQuery
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.feed.Show

class FollowedSellersLiveShowsCollector<T>(
    private val collector: FlowCollector<List<Show>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<FollowedSellersLiveShowsQuery.Data>
        // The whole response data goes to ShowMapper, and a response with errors or no data throws
        // here instead of emitting a list.
        val list: List<Show> = ShowMapper.map(response.dataAssertNoErrors)
        collector.emit(list)
    }
}
