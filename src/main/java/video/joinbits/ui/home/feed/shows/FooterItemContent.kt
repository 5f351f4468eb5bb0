/*
 * Renders the feed's footer list item. It shows the shows footer, which is told whether the user
 * already has an avatar, and then an extra-large spacer below it.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import video.joinbits.domain.model.feed.ShowsUserData
import video.joinbits.ui.home.feed.FeedScreenEventListener
import video.joinbits.ui.home.feed.shows.footer.ShowsFooter
import video.joinbits.ui.theme.Space

internal class FooterItemContent(
    private val userData: ShowsUserData,
    private val listener: FeedScreenEventListener
) {
    @Composable
    operator fun invoke(LazyItemScope: LazyItemScope) {
        // The click is passed as a bound method reference, so each tap goes straight to the
        // listener given to this item.
        ShowsFooter(
            userData.hasAvatar,
            onAddProfilePictureClick = listener::onAddProfilePictureClick
        )

        Spacer(Modifier.height(Space.extraLarge))
    }
}
