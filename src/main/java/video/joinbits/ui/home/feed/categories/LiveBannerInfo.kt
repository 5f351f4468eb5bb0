/*
 * Holds a show count and a live flag, and gives back a pluralized banner label.
 */
package video.joinbits.ui.home.feed.categories

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource

import video.joinbits.R

data class LiveBannerInfo(
    val number: Int,
    val isLive: Boolean,
) {
    val text
        @Composable
        get() = if (isLive)
            /**
             * The count both picks the plural form and fills the format argument.
             */
            pluralStringResource(R.plurals.home_category_feed_live_shows_count, number, number)
        else
            pluralStringResource(R.plurals.home_category_feed_upcoming_shows_count, number, number)
}
