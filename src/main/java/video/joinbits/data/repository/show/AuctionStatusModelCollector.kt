/*
 * Converts each incoming auction fragment to the domain AuctionDataModel through AuctionDataMapper
 * and emits the result.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.data.mapper.auction.AuctionDataMapper
import video.joinbits.domain.model.show.AuctionDataModel
import video.joinbits.fragment.AuctionGraphQL

class AuctionStatusModelCollector<T>(private val collector: FlowCollector<AuctionDataModel>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be non-null auction fragments. A null throws NullPointerException at the !!
        // before anything is emitted.
        val graphQL = value as AuctionGraphQL?
        collector.emit(AuctionDataMapper.map(graphQL!!))
    }
}
