/*
 * Wraps a flow of nullable orders so that each collection runs the upstream through the filtering
 * collector and hands the caller only non-null AUCTION orders.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ShowPaymentStatusChangedSubscription

class ShowPaymentStatusChangedFilterFlow(
    private val upstream: Flow<ShowPaymentStatusChangedSubscription.Order?>,
) : Flow<ShowPaymentStatusChangedSubscription.Order> {
    /**
     * Nothing is buffered here; each call to collect collects the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<ShowPaymentStatusChangedSubscription.Order>) {
        upstream.collect(
            ShowPaymentStatusChangedFilterCollector(
                collector,
            ),
        )
    }
}
