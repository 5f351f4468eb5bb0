/*
 * Fades the bottom 56dp of any content into black150 with a gradient overlay, and offers a spacer
 * of the same height. BottomSafeZoneLayout draws the caller's content first and the overlay
 * second, so the gradient paints over it.
 */
package video.joinbits.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.transparent

@Composable
fun BottomSafeZoneLayout(content: @Composable BoxScope.() -> Unit) {
    Box(contentAlignment = Alignment.TopStart) {
        // Content is emitted before the overlay so the Box draws it underneath; swapping the order
        // would put the gradient behind the content.
        content()
        // Gradient overlay fading the bottom edge of the content
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(56.dp)
                .background(Brush.verticalGradient(listOf(transparent, black150))),
        )
    }
}

@Composable
fun BottomSafeZone(modifier: Modifier = Modifier) {
    // Matches the overlay's 56dp height, so content ending with this spacer leaves only empty
    // space under the gradient.
    Spacer(modifier.height(56.dp))
}

@Preview
@Composable
fun BottomSafeZoneLayoutPreview() {
    VoggtThemeWithSurface {
        BottomSafeZoneLayout {
            Text(
                "Sample content",
                color = offWhite150,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
