/*
 * Wraps the banned-user banner content in a transparent Surface, so the banner draws over the
 * underlying view with no background fill of its own.
 */
package video.joinbits.ui.show

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import video.joinbits.domain.model.show.moderation.ModerationReaction

@Composable
fun BannedUserBannerSurface(reaction: ModerationReaction, fragment: ShowFragment) {
    Surface(color = Color.Transparent) {
        BannedUserBannerContent(reaction, fragment)
    }
}
