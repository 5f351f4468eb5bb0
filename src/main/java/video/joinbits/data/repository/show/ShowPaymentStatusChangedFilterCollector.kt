/*
 * Forwards each nullable order to the wrapped collector only if it passes the auction check; any
 * other value is dropped and nothing is emitted for it.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ShowPaymentStatusChangedSubscription
import video.joinbits.type.ProductType

class ShowPaymentStatusChangedFilterCollector(
    private val downstream: FlowCollector<ShowPaymentStatusChangedSubscription.Order>,
) : FlowCollector<ShowPaymentStatusChangedSubscription.Order?> {
    override suspend fun emit(value: ShowPaymentStatusChangedSubscription.Order?) {
        // The null check runs first, so value.product is only read on a non-null order.
        if (value != null && value.product.type == ProductType.AUCTION) {
            downstream.emit(value)
        }
    }
}
