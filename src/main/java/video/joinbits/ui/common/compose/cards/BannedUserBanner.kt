/*
 * Shows a rounded banner telling the user they are banned, with a ban icon, a fixed title, an
 * optional detail line from the given ModerationReaction, and a close icon. The close icon and a
 * three-second timer started on first composition both call onHide, so the caller hides the banner
 * by removing it.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import video.joinbits.R
import video.joinbits.domain.model.show.moderation.ModerationReaction
import video.joinbits.domain.model.show.moderation.ShowBan
import video.joinbits.ui.theme.bannerBackground
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.transparent
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style

@Composable
fun BannedUserBanner(
    modifier: Modifier = Modifier,
    moderationReaction: ModerationReaction,
    onHide: () -> Unit
) {
    // The padding before clip and background acts as an outer margin, and the padding after them
    // insets the content inside the coloured area. Clip comes before background so the fill
    // follows the rounded shape.
    Box(
        modifier = modifier
            .padding(Space.large)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(largeRoundedShape)
            .background(bannerBackground)
            .padding(Space.large),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(transparent),
            horizontalArrangement = Arrangement.spacedBy(Space.large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_ban),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = black160
            )
            // Weight 1f gives the text all the width that is left over, which pushes the close
            // icon to the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.moderation_user_banned_banner_title),
                    style = Style.Common.body4.copy(color = black160)
                )
                // The detail line appears only when the reaction carries a message resource; when
                // it is null, only the title is shown.
                moderationReaction.messageRes?.let {
                    Text(
                        text = stringResource(it),
                        style = Style.Common.callout3.copy(color = black160)
                    )
                }
            }

            Icon(
                painter = painterResource(R.drawable.ic_close_white),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(Space.micro)
                    .clickable(onClick = onHide),
                tint = black160
            )
        }
    }

    // Hide the banner automatically after a short delay
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, the effect starts once per entry into composition and does not restart on
        // recomposition. If the caller removes the banner before 3000 ms, the coroutine is
        // cancelled and this call never runs.
        delay(3000)
        onHide()
    }
}

@Composable
fun BannedUserBannerPreview() {
    // Uses ShowBan and a no-op callback, so neither the close tap nor the timer has any visible
    // effect here.
    BannedUserBanner(
        moderationReaction = ShowBan,
        onHide = {}
    )
}
