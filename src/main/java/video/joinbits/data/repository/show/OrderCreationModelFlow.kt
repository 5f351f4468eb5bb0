/*
 * Maps an untyped flow of auction fragments to domain models by wrapping each collector in
 * OrderCreationModelCollector. Collection fails on the first null element.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.AuctionDataModel

class OrderCreationModelFlow(private val flow: Flow<*>) : Flow<AuctionDataModel> {
    override suspend fun collect(collector: FlowCollector<AuctionDataModel>) {
        flow.collect(OrderCreationModelCollector(collector))
    }
}
