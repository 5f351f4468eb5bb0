/*
 * Draws a small square button with rounded corners that shows a share icon and runs a
 * caller-supplied action when tapped. It also includes a preview that renders the button inside
 * the app theme.
 */
package video.joinbits.ui.profile.see

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.mediumRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * iconSize only sets the size of the icon. The outer box stays at the fixed 32dp.
 */
@Composable
fun ShareButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = 16.dp,
) {
    // clickable comes after clip, so the tap area and its ripple follow the rounded shape. Because
    // padding comes after clickable, the whole box reacts to taps, and the padding only shrinks
    // the area the icon sits in.
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(mediumRoundedShape)
            .border(1.dp, black120, mediumRoundedShape)
            .background(black160)
            .clickable(onClick = onClick)
            .padding(Space.small),
        contentAlignment = Alignment.Center
    ) {
        // The icon has no visible text, so screen readers read the share title string instead.
        Icon(
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = stringResource(R.string.profile_share_title),
            modifier = Modifier.size(iconSize),
            tint = offWhite150,
        )
    }
}

@Preview
@Composable
fun ShareButtonPreview() {
    VoggtThemeWithSurface(color = offWhite150) {
        // A no-op click handler is enough, since the preview only renders the button.
        ShareButton(onClick = {})
    }
}
