/*
 * Maps each payment-status order to a single-order domain model and emits it to the wrapped
 * collector.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.PaymentStatusChangedSubscription
import video.joinbits.data.mapper.order.SingleOrderMapper
import video.joinbits.domain.model.order.SingleOrderDataModel

internal class AuctionRepositorySubscribePaymentStatusChangedOrderMapCollector(
    private val `$collector`: FlowCollector<SingleOrderDataModel>,
) : FlowCollector<PaymentStatusChangedSubscription.Order> {
  public override suspend fun emit(`value`: PaymentStatusChangedSubscription.Order) {
    // Any exception from SingleOrderMapper.map propagates and ends the collection, because there
    // is no per-item recovery here.
    `$collector`.emit(SingleOrderMapper.map(value))
  }
}
