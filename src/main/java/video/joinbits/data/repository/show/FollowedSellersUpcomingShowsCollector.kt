/*
 * Converts each upstream value, taken to be a followed-sellers upcoming shows query response, into
 * a list of Show and forwards that list downstream.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.FollowedSellersUpcomingShowsQuery
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.feed.Show

class FollowedSellersUpcomingShowsCollector<T>(
    private val collector: FlowCollector<List<Show>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<FollowedSellersUpcomingShowsQuery.Data>
        // dataAssertNoErrors throws on errors or missing data, so one failed response ends
        // collection rather than producing an empty list.
        val list: List<Show> = ShowMapper.map(response.dataAssertNoErrors)
        collector.emit(list)
    }
}
