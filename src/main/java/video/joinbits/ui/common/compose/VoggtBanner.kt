/*
 * Draws a full-width header bar, 40dp high, with a tinted drawable centred in it. An UpButton is
 * added at the top-start corner only when a back callback is passed. The two previews render the
 * bar with and without that callback.
 */
package video.joinbits.ui.common.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.buttons.UpButton
import video.joinbits.ui.theme.offWhite150

@Composable
fun VoggtBanner(onBack: (() -> Unit)? = null) {
    // The icon's own align(Center) overrides the box's TopStart alignment, so the icon stays
    // centred whether or not the button is present.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The back button is only shown when a back action is provided
        if (onBack != null) {
            // fillMaxHeight stretches the button to the box's fixed 40dp height.
            UpButton(onBack, modifier = Modifier.fillMaxHeight())
        }
        // The null contentDescription leaves this image out of accessibility services.
        Icon(
            painterResource(R.drawable.voggt_logo),
            contentDescription = null,
            modifier = Modifier
                .width(73.dp)
                .height(20.dp)
                .align(Alignment.Center),
            tint = offWhite150
        )
    }
}

@Preview
@Composable
fun VoggtBannerPreview() {
    VoggtThemeWithSurface {
        VoggtBanner()
    }
}

@Preview
@Composable
fun VoggtBannerWithBackPreview() {
    VoggtThemeWithSurface {
        // The empty lambda is enough to take the non-null branch and show the button.
        VoggtBanner(onBack = {})
    }
}
