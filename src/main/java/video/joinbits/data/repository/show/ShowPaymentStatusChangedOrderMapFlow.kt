/*
 * Builds a flow of SingleOrderDataModel from a flow of non-null subscription orders, such as the
 * filter flow's output, by collecting the upstream through the order-mapping collector.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ShowPaymentStatusChangedSubscription
import video.joinbits.domain.model.order.SingleOrderDataModel

class ShowPaymentStatusChangedOrderMapFlow(
    private val upstream: Flow<ShowPaymentStatusChangedSubscription.Order>,
) : Flow<SingleOrderDataModel> {
    override suspend fun collect(collector: FlowCollector<SingleOrderDataModel>) {
        upstream.collect(
            ShowPaymentStatusChangedOrderMapCollector(
                collector,
            ),
        )
    }
}
