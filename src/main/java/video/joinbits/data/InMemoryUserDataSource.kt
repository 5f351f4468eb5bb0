/*
 * Holds user state for the whole process in one injected instance. It keeps a blocked-user list
 * and shared flows that carry update signals and pip actions to collectors. State flows hold the
 * favorite pickup point and remote feature config, and three banner and startup flags live as
 * plain booleans. clear() resets only the list and the three booleans; the flows keep their
 * current values.
 */
package video.joinbits.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import video.joinbits.core.coroutines.flow.Trigger
import video.joinbits.domain.model.shipment.PickupPointModel
import video.joinbits.domain.model.user.UserUpdatedValue
import video.joinbits.domain.repository.show.PipAction

@Singleton
class InMemoryUserDataSource @Inject constructor() {

    val blockedUsers = mutableListOf<String>()
    /**
     * With no replay configured, a signal emitted while nobody collects is not delivered later.
     */
    val shouldUpdateChatForBlockedUser = MutableSharedFlow<Trigger>()
    val shouldUpdateUser = MutableSharedFlow<UserUpdatedValue>()
    val shouldUpdatePromotionalIncentive = MutableSharedFlow<Trigger>()
    val favoritePickupPoint = MutableStateFlow<PickupPointModel?>(null)
    val remoteFeatureConfig = MutableStateFlow<List<String>>(emptyList())
    val pipAction = MutableSharedFlow<PipAction>()

    var shouldDisplayFeedBanner: Boolean = false

    var openAppMutationCalled: Boolean = false

    var isBannerDismissed: Boolean = false

    fun clear() {
        blockedUsers.clear()
        shouldDisplayFeedBanner = false
        openAppMutationCalled = false
        isBannerDismissed = false
    }
}
