/*
 * Passes each non-null order on to the wrapped collector and ignores null values.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.PaymentStatusChangedSubscription

internal class AuctionRepositorySubscribePaymentStatusChangedFilterCollector(
    private val `$collector`: FlowCollector<PaymentStatusChangedSubscription.Order>,
) : FlowCollector<PaymentStatusChangedSubscription.Order?> {
  public override suspend fun emit(`value`: PaymentStatusChangedSubscription.Order?) {
    // The null check also smart-casts value to the non-null Order type that the downstream
    // collector expects.
    if (value != null) {
        `$collector`.emit(value)
      }
  }
}
