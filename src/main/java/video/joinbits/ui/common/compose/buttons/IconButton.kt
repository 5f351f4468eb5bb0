/*
 * Shows small round icon buttons for Compose screens. CloseButton and ReduceButton each pass a
 * drawable and their click callback to IconButton, which draws the tinted icon inside a clipped,
 * clickable, padded box. The previews render each button inside the app theme.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.offWhite150

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    IconButton(
        resId = R.drawable.ic_close_white,
        modifier = modifier,
        onClose = onClose,
    )
}

@Composable
fun ReduceButton(
    modifier: Modifier = Modifier,
    onReduce: () -> Unit,
) {
    // The upward chevron turned to point down
    IconButton(
        resId = R.drawable.ic_chevron_up,
        modifier = modifier.rotate(180F),
        onClose = onReduce,
    )
}

@Composable
fun IconButton(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // Clipping comes before clickable so the ripple stays inside the circle, and padding comes
    // after it so the padded ring still takes clicks.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .clickable { onClose() }
            .padding(Space.small),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(resId),
            contentDescription = stringResource(id = R.string.show_close_desc),
            modifier = Modifier.fillMaxSize(),
            tint = offWhite150,
        )
    }
}

@Preview
@Composable
fun CloseButtonPreview() {
    VoggtThemeWithSurface {
        CloseButton(onClose = {})
    }
}

@Preview
@Composable
fun ReduceButtonPreview() {
    VoggtThemeWithSurface {
        ReduceButton(onReduce = {})
    }
}
