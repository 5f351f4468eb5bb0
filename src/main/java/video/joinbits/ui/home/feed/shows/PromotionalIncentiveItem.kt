/*
 * Renders a promotion card in a lazy list, allowing purchase only when the user's data shows both
 * a shipping address and a payment method.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import video.joinbits.domain.model.feed.ShowsUserData
import video.joinbits.domain.model.user.Promotion
import video.joinbits.ui.common.compose.cards.PromotionalIncentiveCard

class PromotionalIncentiveItem(
    private val promotion: Promotion,
    private val userData: ShowsUserData,
    private val onPromotionalIncentiveClick: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Both flags must be true, so if either is missing the card still gets the promotion but
        // with canPurchase false.
        val isShippingReadyForOrder = userData.hasShippingAddress && userData.hasPaymentMethod

        PromotionalIncentiveCard(
            promotion = promotion,
            canPurchase = isShippingReadyForOrder,
            onClick = onPromotionalIncentiveClick,
        )
    }
}
