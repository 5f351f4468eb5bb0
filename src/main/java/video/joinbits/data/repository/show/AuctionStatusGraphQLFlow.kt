/*
 * Adapts an untyped flow of Apollo responses into nullable auction fragments. Each collect call
 * wraps the downstream collector in AuctionStatusGraphQLCollector.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.fragment.AuctionGraphQL

class AuctionStatusGraphQLFlow(private val flow: Flow<*>) : Flow<AuctionGraphQL?> {
    override suspend fun collect(collector: FlowCollector<AuctionGraphQL?>) {
        flow.collect(AuctionStatusGraphQLCollector(collector))
    }
}
