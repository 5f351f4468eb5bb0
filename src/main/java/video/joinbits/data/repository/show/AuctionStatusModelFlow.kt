/*
 * Turns an untyped flow of auction fragments into domain models by wrapping each collector in
 * AuctionStatusModelCollector. Every element must therefore be non-null.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.AuctionDataModel

class AuctionStatusModelFlow(private val flow: Flow<*>) : Flow<AuctionDataModel> {
    override suspend fun collect(collector: FlowCollector<AuctionDataModel>) {
        flow.collect(AuctionStatusModelCollector(collector))
    }
}
