/*
 * Shows the home feed as one of two panels, a shows list or a category browser, and switches
 * between them through local state that each panel's callback flips. Its data comes from
 * FeedViewModel flows collected into Compose state. Panel actions go either to that view model or
 * to the caller's FeedScreenEventListener. The shows panel can ask for a promotional pop-up, which
 * appears only once order requirements are present.
 */
package video.joinbits.ui.home.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.core.log.logScreenStarted
import video.joinbits.ui.common.compose.BottomSafeZoneLayout
import video.joinbits.ui.common.compose.popup.PromotionalIncentivePopUp
import video.joinbits.ui.home.feed.categories.Categories
import video.joinbits.ui.home.feed.shows.Shows

@Composable
fun FeedScreen(
    displayAppUpdateBanner: Boolean,
    displayReferFriendBanner: Boolean,
    listener: FeedScreenEventListener,
) {
    val feedViewModel = viewModel<FeedViewModel>()

    // Keyed on Unit, so the logging and onFeedScreenReady run once when the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        logScreenStarted("FeedScreen")
        feedViewModel.onFeedScreenReady()
    }

    val userOrderRequirements by feedViewModel.userOrderRequirements.collectAsState()
    // The starting panel is read from selectedPanel only on first composition; later switches live
    // in this remembered state and are not written back to the view model.
    var displayShows by remember { mutableStateOf(feedViewModel.selectedPanel == FeedPanel.SHOWS) }
    val parentCategories by feedViewModel.parentCategories.collectAsState()
    var displayPopUp by remember { mutableStateOf(false) }
    val userData by feedViewModel.userData.collectAsState()

    BottomSafeZoneLayout {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (displayShows) {
                Shows(
                    displayAppUpdateBanner,
                    displayReferFriendBanner,
                    listener,
                    { feedViewModel.reload() },
                    { displayPopUp = true },
                    { displayShows = false },
                )
            } else {
                // The follow flag picks followCategory when true and unfollowCategory when false.
                Categories(
                    parentCategories,
                    { categoryId, parentCategory -> listener.onCategoryClick(categoryId, parentCategory) },
                    { category, follow ->
                        if (follow) feedViewModel.followCategory(category)
                        else feedViewModel.unfollowCategory(category)
                    },
                    { feedViewModel.reload() },
                    { displayShows = true },
                )
            }
        }
        // If the pop-up is requested while requirements are still null, displayPopUp stays true,
        // so the pop-up appears as soon as requirements arrive.
        if (displayPopUp && userOrderRequirements != null) {
            PromotionalIncentivePopUp(
                promotion = userData.promotion!!,
                addMissingInfo =
                    when {
                        // Payment method is checked before shipping address, so when both are
                        // missing the pop-up offers the payment action; when both are set,
                        // addMissingInfo is null.
                        userOrderRequirements?.paymentMethod == null ->
                            listener::onAddPaymentMethodForPromotionCLick

                        userOrderRequirements?.shippingAddress == null ->
                            listener::onAddShippingAddressForPromotionCLick

                        else -> null
                    },
                onClose = { displayPopUp = false },
            )
        }
    }
}
