/*
 * Adapts a flow of Apollo subscription responses into a flow of nullable orders by collecting the
 * upstream through the map collector; its output type is the input type of the filter flow.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ShowPaymentStatusChangedSubscription

class ShowPaymentStatusChangedMapFlow(
    private val upstream: Flow<ApolloResponse<ShowPaymentStatusChangedSubscription.Data>>,
) : Flow<ShowPaymentStatusChangedSubscription.Order?> {
    override suspend fun collect(collector: FlowCollector<ShowPaymentStatusChangedSubscription.Order?>) {
        upstream.collect(
            ShowPaymentStatusChangedMapCollector(
                collector,
            ),
        )
    }
}
