/*
 * Turns each ShowsUserData into a Boolean that is true when the user lacks a payment method, a
 * shipping address, or both.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.ShowsUserData

class ShouldUpdateUserDataFlow(
    private val flow: Flow<ShowsUserData>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(object : FlowCollector<ShowsUserData> {
            override suspend fun emit(value: ShowsUserData) {
                // This is false only when both are present; for example, a payment method with no
                // address gives true.
                collector.emit(!value.hasPaymentMethod || !value.hasShippingAddress)
            }
        })
    }
}
