/*
 * Removes nulls from an untyped flow of auction fragments by routing each collect through
 * OrderCreationFilterCollector, giving a non-null fragment flow.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.fragment.AuctionGraphQL

class OrderCreationFilterFlow(private val flow: Flow<*>) : Flow<AuctionGraphQL> {
    override suspend fun collect(collector: FlowCollector<AuctionGraphQL>) {
        flow.collect(OrderCreationFilterCollector(collector))
    }
}
