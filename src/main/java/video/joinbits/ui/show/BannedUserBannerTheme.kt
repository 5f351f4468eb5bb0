/*
 * Outermost layer of the banned-user banner: applies the app theme, then the transparent surface,
 * then the banner content.
 */
package video.joinbits.ui.show

import androidx.compose.runtime.Composable

import video.joinbits.domain.model.show.moderation.ModerationReaction
import video.joinbits.ui.theme.VoggtTheme

@Composable
fun BannedUserBannerTheme(reaction: ModerationReaction, fragment: ShowFragment) {
    VoggtTheme() {
        BannedUserBannerSurface(reaction, fragment)
    }
}
