/*
 * Emits the order nested in each payment-status response, or emits null when any step of that path
 * is missing.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.PaymentStatusChangedSubscription

internal class AuctionRepositorySubscribePaymentStatusChangedMapCollector(
    private val `$collector`: FlowCollector<PaymentStatusChangedSubscription.Order?>,
) : FlowCollector<ApolloResponse<PaymentStatusChangedSubscription.Data>> {
  public override suspend fun emit(`value`: ApolloResponse<PaymentStatusChangedSubscription.Data>) {
    // Nothing here throws on GraphQL errors. A response with null data yields null, and a response
    // with errors but non-null data still yields its order.
    val data = value.data?.orderPaymentStatusChanged?.order
    `$collector`.emit(data)
  }
}
