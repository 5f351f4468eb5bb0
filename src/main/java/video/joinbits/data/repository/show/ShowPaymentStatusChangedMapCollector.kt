/*
 * Unwraps each Apollo subscription response into its nested order and forwards it, one emission
 * per response, so downstream receives null whenever data, the payload field or the order is
 * missing.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ShowPaymentStatusChangedSubscription

class ShowPaymentStatusChangedMapCollector(
    private val downstream: FlowCollector<ShowPaymentStatusChangedSubscription.Order?>,
) : FlowCollector<ApolloResponse<ShowPaymentStatusChangedSubscription.Data>> {
    override suspend fun emit(value: ApolloResponse<ShowPaymentStatusChangedSubscription.Data>) {
        downstream.emit(value.data?.orderPaymentStatusChangedInShowForCustomer?.order)
    }
}
