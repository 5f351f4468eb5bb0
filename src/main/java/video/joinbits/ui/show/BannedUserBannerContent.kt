/*
 * Renders the banned-user banner for a moderation reaction; hiding the banner pops the fragment's
 * navigation back stack.
 */
package video.joinbits.ui.show

import androidx.compose.runtime.Composable

import video.joinbits.domain.model.show.moderation.ModerationReaction
import video.joinbits.ui.common.compose.cards.BannedUserBanner

@Composable
fun BannedUserBannerContent(reaction: ModerationReaction, fragment: ShowFragment) {
    BannedUserBanner(
        moderationReaction = reaction,
        onHide = BannedUserBannerPopAction(fragment),
    )
}
