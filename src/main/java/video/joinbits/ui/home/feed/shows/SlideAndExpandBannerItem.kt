/*
 * Shows a banner about missing account information inside SlideAndExpandVisibility keyed on
 * displayBanner. A click sends the user to add a payment method first, and only once one exists to
 * add a shipping address. Closing is handed to the caller's callback, which is expected to change
 * displayBanner.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import video.joinbits.R
import video.joinbits.domain.model.feed.ShowsUserData
import video.joinbits.ui.common.compose.cards.MessageCardSection
import video.joinbits.ui.common.compose.effects.SlideAndExpandVisibility
import video.joinbits.ui.home.feed.FeedScreenEventListener

class SlideAndExpandBannerItem(
    private val displayBanner: Boolean,
    private val onBannerCloseClick: () -> Unit,
    private val userData: ShowsUserData,
    private val listener: FeedScreenEventListener,
) {

    @Composable
    fun LazyItemScope.Content() {
        SlideAndExpandVisibility(visible = displayBanner) {
            MessageCardSection(
                title = R.string.show_feed_missing_information_title,
                description = R.string.show_feed_missing_information_description,
                onClick = {
                    // A missing payment method is asked for before a missing shipping address
                    if (!userData.hasPaymentMethod) {
                        listener.onAddPaymentMethodClick()
                    } else {
                        // Reached only when a payment method exists; the shipping flag is not
                        // checked, so this runs even if an address is already set.
                        listener.onAddShippingAddressClick()
                    }
                },
                onCloseClick = { onBannerCloseClick() },
            )
        }
    }
}
