/*
 * Extracts the order from each payment-status subscription response, producing a flow of nullable
 * orders with one item per upstream response.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.PaymentStatusChangedSubscription

internal class AuctionRepositorySubscribePaymentStatusChangedMap(
  private val `$this`: Flow<ApolloResponse<PaymentStatusChangedSubscription.Data>>,
) : Flow<PaymentStatusChangedSubscription.Order?> {
  public override suspend fun collect(collector: FlowCollector<PaymentStatusChangedSubscription.Order?>) {
    // Nulls are passed through, not dropped, so downstream collectors must accept a missing order.
    `$this`.collect(AuctionRepositorySubscribePaymentStatusChangedMapCollector(collector))
  }
}
