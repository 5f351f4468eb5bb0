/*
 * Wraps an untyped flow of Apollo responses so that each collect goes through
 * OrderCreationGraphQLCollector. The result is nullable auction fragments from order-created
 * events.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.fragment.AuctionGraphQL

class OrderCreationGraphQLFlow(private val flow: Flow<*>) : Flow<AuctionGraphQL?> {
    override suspend fun collect(collector: FlowCollector<AuctionGraphQL?>) {
        flow.collect(OrderCreationGraphQLCollector(collector))
    }
}
