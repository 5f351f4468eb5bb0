package video.joinbits.core.ui.compose

import android.content.res.Configuration
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black150

/**
 * The app theme with a Surface behind the content, in the theme's background colour unless
 * another is given.
 */
@Composable
fun VoggtThemeWithSurface(
    color: Color = black150,
    content: @Composable () -> Unit,
) {
    VoggtTheme {
        Surface(color = color, content = content)
    }
}

/** Previews a composable in the light and the dark system mode. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class VoggtPreviewLightDark

/** Previews a composable on a small, a regular and a large phone. */
@Preview(name = "Small", device = Devices.NEXUS_5)
@Preview(name = "Regular", device = Devices.PIXEL_4)
@Preview(name = "Large", device = Devices.PIXEL_4_XL)
annotation class PreviewAllScreenSize
