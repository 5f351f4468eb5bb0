/*
 * Unwraps each auction-status subscription response into its auction fragment and forwards it
 * downstream. AuctionStatusGraphQLFlow installs this collector around the raw response flow.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.AuctionStatusChangedSubscription
import video.joinbits.fragment.AuctionGraphQL

class AuctionStatusGraphQLCollector<T>(private val collector: FlowCollector<AuctionGraphQL?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be an ApolloResponse, or this throws ClassCastException. Null data, or
        // any missing nested field, yields null, which is still emitted rather than dropped.
        val data = (value as ApolloResponse<*>).data
        val auction = (data as AuctionStatusChangedSubscription.Data?)
            ?.showCurrentAuctionStatusChanged
            ?.auction
            ?.auctionGraphQL
        collector.emit(auction)
    }
}
