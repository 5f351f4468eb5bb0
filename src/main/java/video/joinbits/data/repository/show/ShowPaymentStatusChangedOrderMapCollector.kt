/*
 * Turns each non-null subscription order into a SingleOrderDataModel via SingleOrderMapper and
 * emits it downstream, one model per incoming order.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ShowPaymentStatusChangedSubscription
import video.joinbits.data.mapper.order.SingleOrderMapper
import video.joinbits.domain.model.order.SingleOrderDataModel

class ShowPaymentStatusChangedOrderMapCollector(
    private val downstream: FlowCollector<SingleOrderDataModel>,
) : FlowCollector<ShowPaymentStatusChangedSubscription.Order> {
    override suspend fun emit(value: ShowPaymentStatusChangedSubscription.Order) {
        // An exception thrown by the mapper propagates out of emit and ends the collection.
        downstream.emit(SingleOrderMapper.map(value))
    }
}
