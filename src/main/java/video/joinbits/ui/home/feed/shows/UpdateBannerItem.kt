/*
 * Renders a feed banner prompting an app update, with the app name as its title and clicks
 * forwarded to the listener's update trigger.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import video.joinbits.R
import video.joinbits.ui.common.compose.cards.MessageCardSection
import video.joinbits.ui.home.feed.FeedScreenEventListener

class UpdateBannerItem(private val listener: FeedScreenEventListener) {
    @Composable
    fun LazyItemScope.Content() {
        // Unlike the missing-information banner, no onCloseClick is passed here.
        MessageCardSection(
            title = R.string.shared_app_name,
            description = R.string.show_feed_app_update_title,
            onClick = { listener.onTriggerAppUpdateClick() },
        )
    }
}
