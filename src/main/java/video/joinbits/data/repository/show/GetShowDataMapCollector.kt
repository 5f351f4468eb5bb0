/*
 * Turns each Apollo show-data response from the upstream flow into a ShowData via ShowMapper and
 * forwards it to the wrapped collector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetShowDataQuery
import video.joinbits.data.mapper.show.ShowMapper
import video.joinbits.domain.model.show.ShowData

class GetShowDataMapCollector<T>(
    private val collector: FlowCollector<ShowData>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<GetShowDataQuery.Data>
        // dataAssertNoErrors throws when the response carries errors, and the node must be a show.
        val showData = response.dataAssertNoErrors.node.onShow!!
        val data = ShowMapper.map(showData)
        collector.emit(data)
    }
}
