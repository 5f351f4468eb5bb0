/*
 * Builds a stream that combines the user's settings, the general referral promotion and the local
 * user's referrer promotion. combine emits only after all three flows have emitted once, then
 * again whenever any of them changes.
 */
package video.joinbits.domain.usecase.user.referral

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import video.joinbits.domain.repository.user.UserRepository

class GetReferralInformationUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Flow<UserReferralInformation> {
        val currentUser = userRepository.getUserSettingsData()
        // The local user's id is read once, when invoke runs, not again on each emission.
        val referrerPromotionInfo =
            userRepository.getReferrerPromotionInfo(userRepository.getLocalUser().id)
        return combine(
            currentUser,
            userRepository.getReferralPromotionInfo(),
            referrerPromotionInfo
        ) { user, referralPromotionInfo, referrerPromotionInfo ->
            UserReferralInformation(user.referralCode, referralPromotionInfo, referrerPromotionInfo!!)
        }
    }
}
