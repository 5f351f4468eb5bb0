/*
 * Converts each auction fragment to an AuctionDataModel with AuctionDataMapper and emits it.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.data.mapper.auction.AuctionDataMapper
import video.joinbits.domain.model.show.AuctionDataModel
import video.joinbits.fragment.AuctionGraphQL

class OrderCreationModelCollector<T>(private val collector: FlowCollector<AuctionDataModel>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value throws NullPointerException at the !! before emitting, so only non-null
        // fragments may arrive. Output of OrderCreationFilterFlow meets that.
        val graphQL = value as AuctionGraphQL?
        collector.emit(AuctionDataMapper.map(graphQL!!))
    }
}
