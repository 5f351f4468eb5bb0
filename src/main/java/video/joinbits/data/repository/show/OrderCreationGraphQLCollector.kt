/*
 * Extracts the auction fragment from each order-created subscription response and emits it. It
 * emits null when the data or any nested field is absent.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.AuctionOrderCreatedSubscription
import video.joinbits.fragment.AuctionGraphQL

class OrderCreationGraphQLCollector<T>(private val collector: FlowCollector<AuctionGraphQL?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be an ApolloResponse, or this throws ClassCastException. The data cast
        // assumes responses of the AuctionOrderCreatedSubscription operation.
        val data = (value as ApolloResponse<*>).data
        val auction = (data as AuctionOrderCreatedSubscription.Data?)
            ?.showCurrentAuctionOrderAdded
            ?.auction
            ?.auctionGraphQL
        collector.emit(auction)
    }
}
