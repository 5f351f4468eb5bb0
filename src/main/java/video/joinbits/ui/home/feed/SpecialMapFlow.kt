/*
 * Maps each UserOrderRequirements into a ShowsUserData and caches the requirements in the view
 * model's state first. Each emission also reads the local user from the repository to check for an
 * avatar.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.ShowsUserData
import video.joinbits.domain.model.user.UserOrderRequirements

class SpecialMapFlow(
    private val flow: Flow<UserOrderRequirements>,
    private val model: FeedViewModel,
) : Flow<ShowsUserData> {

    override suspend fun collect(collector: FlowCollector<ShowsUserData>) {
        flow.collect(object : FlowCollector<UserOrderRequirements> {
            override suspend fun emit(value: UserOrderRequirements) {
                val userOrderRequirements = value
                // This is stored before emitting, so the view model state already holds these
                // requirements by the time downstream receives the mapped value.
                model._userOrderRequirements.value = userOrderRequirements
                val hasAvatar = model.userRepository.getLocalUser().avatarUrl != null
                val hasPaymentMethod = userOrderRequirements.paymentMethod != null
                val hasShippingAddress = userOrderRequirements.shippingAddress != null
                // Only the first three fields depend on input; the rest are always false, null,
                // null.
                collector.emit(ShowsUserData(hasAvatar, hasPaymentMethod, hasShippingAddress, false, null, null))
            }
        })
    }
}
