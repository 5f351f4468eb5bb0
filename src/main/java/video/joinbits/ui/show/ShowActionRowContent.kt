/*
 * Renders the show's action button row from two view-model states, recomposing when either
 * changes. Share, shop and chat clicks go back to fragment methods, and a promotion click reveals
 * the promotional incentive view.
 */
package video.joinbits.ui.show

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import video.joinbits.ui.show.right.ShowActionButtonRow

@Composable
internal fun ShowFragment.ShowActionRowContent() {
    // Only nullness is used here: a null promotion gives hasPromotion false.
    val promotion by viewModel.promotion.collectAsState()
    val displayAllActions by viewModel.displayAllActions.collectAsState()

    ShowActionButtonRow(
        hasPromotion = promotion != null,
        displayAllActions = displayAllActions,
        onShareClicked = ::onSharedClicked,
        onShopClicked = ::onShopClicked,
        onChatClicked = ::onChatVisibilityClicked,
        onPromotionClicked = { binding.promotionalIncentiveView.isVisible = true },
    )
}
