/*
 * Turns one shows user data value into a flow that re-emits it, enriched with the latest user
 * information and referrer promotion info.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import video.joinbits.domain.model.feed.ShowsUserData

internal class PromotionalIncentiveFlatMapper(private val model: FeedViewModel) {

    suspend operator fun invoke(showsUserData: ShowsUserData): Flow<ShowsUserData> {
        val userModel = model.userRepository.getUserInformation()
        val promotionFlow = model.userRepository
            .getReferrerPromotionInfo(model.userRepository.getLocalUser().id)

        // combine waits for both flows before emitting, and a single combiner instance serves the
        // whole flow.
        return combine(
            userModel,
            promotionFlow,
            PromotionalIncentiveCombiner(showsUserData)::invoke
        )
    }
}
