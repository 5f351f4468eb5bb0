/*
 * Renders a pre-show block with a follow-notification caption stacked above a follow button. The
 * caption's height animates from `followButtonState.isFollow`. Both button callbacks report to
 * `onFollowClicked`, passing true to follow and false to unfollow. The composable holds no follow
 * state of its own.
 */
package video.joinbits.ui.show.preshow

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.ui.profile.see.FollowButton
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

/**
 * The caller must feed an updated `followButtonState` back after `onFollowClicked` fires, or the
 * caption and button will not change.
 */
@Composable
fun PreShowFollowSeller(
    followButtonState: FollowButtonState,
    onFollowClicked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // `IntrinsicSize.Max` bounds the row by its children's intrinsic widths, so the `fillMaxWidth`
    // button spans the caption's width rather than the parent's.
    Row(
        modifier = modifier.width(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(Space.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The notification text collapses to zero height while the seller is not followed
        val animatedHeight by animateDpAsState(
            targetValue = if (followButtonState.isFollow) 24.dp else 0.dp,
        )
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Bottom padding is applied outside the height modifier, so the `Space.medium` gap
            // under the caption remains even when the height animates to 0dp.
            Text(
                text = stringResource(R.string.show_preshow_seller_follow_notification),
                modifier = Modifier
                    .padding(bottom = Space.medium)
                    .height(animatedHeight)
                    .animateContentSize(),
                style = Style.Common.callout4.copy(
                    color = offWhite150,
                )
            )
            // Keyed on `onFollowClicked`, this keeps the same lambda across recompositions and
            // rebuilds it only when the callback changes.
            val onFollow = remember(onFollowClicked) {
                { onFollowClicked(true) }
            }
            val onUnfollow = remember(onFollowClicked) {
                { onFollowClicked(false) }
            }
            // State and both callbacks are passed positionally, and the button is fixed at 32dp
            // tall.
            FollowButton(
                followButtonState,
                onFollow,
                onUnfollow,
                modifier = Modifier
                    .animateContentSize()
                    .height(32.dp)
                    .fillMaxWidth()
            )
        }
    }
}
