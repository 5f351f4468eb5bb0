/*
 * Drops null values and passes each non-null auction fragment through unchanged, narrowing a
 * nullable stream to a non-null one.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.fragment.AuctionGraphQL

class OrderCreationFilterCollector<T>(
    private val collector: FlowCollector<AuctionGraphQL>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast is unchecked against T, so a non-null value of another type throws
        // ClassCastException.
        val graphQL = value as AuctionGraphQL?
        if (graphQL != null) {
            collector.emit(graphQL)
        }
    }
}
