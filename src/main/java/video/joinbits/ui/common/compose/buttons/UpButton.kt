/*
 * Draws a tinted arrow icon centered in a Box, where only the icon responds to clicks. The
 * modifier order on the icon sets the shape and size of its ripple and touch area.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.Space

@Composable
fun UpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 32.dp
) {
    // The caller's modifier sizes and places the Box, not the clickable icon inside it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow),
            tint = OffWhite150,
            contentDescription = null,
            modifier = Modifier
                .padding(start = Space.medium)
                .clip(CircleShape)
                .clickable(onClick = onClick)
                .padding(2.dp)
                .size(size)
        )
    }
}

@Composable
@Preview
fun UpButtonPreview() {
    VoggtThemeWithSurface {
        UpButton(onClick = {})
    }
}
