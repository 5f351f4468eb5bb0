/*
 * Narrows a flow of nullable payment-status orders to non-null orders by collecting it through a
 * null-dropping collector, so downstream code receives only orders that are present.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.PaymentStatusChangedSubscription

internal class AuctionRepositorySubscribePaymentStatusChangedFilter(
  private val `$this`: Flow<PaymentStatusChangedSubscription.Order?>,
) : Flow<PaymentStatusChangedSubscription.Order> {
  public override suspend fun collect(collector: FlowCollector<PaymentStatusChangedSubscription.Order>) {
    // A null upstream item produces no downstream item.
    `$this`.collect(AuctionRepositorySubscribePaymentStatusChangedFilterCollector(collector))
  }
}
