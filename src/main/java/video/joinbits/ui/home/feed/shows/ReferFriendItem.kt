/*
 * Renders the refer-a-friend card in a lazy list, routing its click and close actions to the feed
 * screen's event listener.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import video.joinbits.domain.model.feed.ShowsUserData
import video.joinbits.ui.common.compose.cards.ReferFriendCard
import video.joinbits.ui.home.feed.FeedScreenEventListener

class ReferFriendItem(
    private val userData: ShowsUserData,
    private val listener: FeedScreenEventListener,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The lambdas wrap the listener methods so the card receives plain callbacks.
        ReferFriendCard(
            userData = userData,
            onClick = { listener.onReferFriendBannerClick() },
            onClose = { listener.onReferFriendBannerClose() },
        )
    }
}
