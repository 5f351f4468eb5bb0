/*
 * Draws a rounded follow/unfollow button whose look and click target come from a
 * FollowButtonState. FollowButton only picks the ripple configuration, then hands the same
 * arguments to FollowButtonContent. FollowButtonContent reads two flags, isFollow and isEnabled,
 * and from them derives the colours, text style, label, optional add icon and which callback a tap
 * runs. The four previews show each combination of those flags.
 */
package video.joinbits.ui.profile.see

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.ui.theme.OffWhite150Ripple
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.mediumRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * The ripple override is scoped to this one button, so callers do not need to provide a ripple
 * configuration themselves.
 */
@Composable
fun FollowButton(
    state: FollowButtonState,
    onFollow: () -> Unit,
    onUnfollow: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The filled follow state uses its own ripple theme
    if (state.isFollow) {
        CompositionLocalProvider(LocalRippleConfiguration provides OffWhite150Ripple) {
            FollowButtonContent(state, onFollow, onUnfollow, modifier)
        }
    } else {
        FollowButtonContent(state, onFollow, onUnfollow, modifier)
    }
}

/**
 * Both branches of FollowButton call this with identical arguments, so any change to the button's
 * look belongs here rather than in FollowButton.
 */
@Composable
fun FollowButtonContent(
    state: FollowButtonState,
    onFollow: () -> Unit,
    onUnfollow: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isFollow = state.isFollow
    // The text and icon share one colour, and it is always the opposite tone of the background.
    // For example, an isFollow state gives black150 content on an offWhite150 fill.
    val color = if (state.isFollow) black150 else offWhite150
    val style = if (state.isFollow) Style.Common.callout1 else Style.Common.callout2
    // Keying on isFollow and both callbacks means the click lambda is rebuilt only when one of
    // those changes. It reads isFollow at tap time, so a FOLLOW state runs onFollow and an
    // UNFOLLOW state runs onUnfollow.
    val onClick = remember(isFollow, onFollow, onUnfollow) {
        { if (isFollow) onFollow() else onUnfollow() }
    }
    Box(
        modifier = modifier
            .clip(mediumRoundedShape)
            .background(
                if (state.isFollow) offWhite150 else black160
            )
            .run { if (state.isFollow) this else this.border(1.dp, black120, mediumRoundedShape) }
            .clickable(enabled = state.isEnabled, onClick = onClick)
            .padding(horizontal = Space.small, vertical = Space.micro)
            .run { if (!state.isEnabled) this.alpha(0.5f) else this },
        contentAlignment = Alignment.Center
    ) {
        // animateContentSize smooths the width change when the label text swaps or the icon
        // appears or disappears.
        Row(
            modifier = Modifier.animateContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                text = if (state.isFollow) {
                    stringResource(R.string.shared_follow_button_title)
                } else {
                    stringResource(R.string.shared_unfollow_button_title)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style.copy(color = color)
            )
            // The 16dp add icon is purely decorative (no content description) and appears only in
            // the follow state.
            if (state.isFollow) {
                Icon(
                    painter = painterResource(R.drawable.ic_add),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = color
                )
            }
        }
    }
}

/**
 * Each preview wraps the button in VoggtThemeWithSurface so that the theme colours and ripple
 * resolve as they do in the app.
 */
@Preview
@Composable
fun FollowButtonFollowPreview() {
    VoggtThemeWithSurface {
        FollowButton(
            state = FollowButtonState.FOLLOW,
            onFollow = { },
            onUnfollow = { }
        )
    }
}

@Preview
@Composable
fun FollowButtonFollowDisabledPreview() {
    VoggtThemeWithSurface {
        FollowButton(
            state = FollowButtonState.FOLLOW_DISABLED,
            onFollow = { },
            onUnfollow = { }
        )
    }
}

@Preview
@Composable
fun FollowButtonUnfollowPreview() {
    VoggtThemeWithSurface {
        FollowButton(
            state = FollowButtonState.UNFOLLOW,
            onFollow = { },
            onUnfollow = { }
        )
    }
}

@Preview
@Composable
fun FollowButtonUnfollowDisabledPreview() {
    VoggtThemeWithSurface {
        FollowButton(
            state = FollowButtonState.UNFOLLOW_DISABLED,
            onFollow = { },
            onUnfollow = { }
        )
    }
}
