/*
 * Converts a flow of non-null payment-status orders into domain order models by collecting it
 * through a collector that maps each order.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.PaymentStatusChangedSubscription
import video.joinbits.domain.model.order.SingleOrderDataModel

internal class AuctionRepositorySubscribePaymentStatusChangedOrderMap(
  private val `$this`: Flow<PaymentStatusChangedSubscription.Order>,
) : Flow<SingleOrderDataModel> {
  public override suspend fun collect(collector: FlowCollector<SingleOrderDataModel>) {
    // The element type is non-null, so nullable orders must be filtered out before they reach this
    // flow.
    `$this`.collect(AuctionRepositorySubscribePaymentStatusChangedOrderMapCollector(collector))
  }
}
