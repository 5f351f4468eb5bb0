/*
 * Draws a small rounded 50 by 3 dp bar filled with black140, and previews it in light and dark
 * themes.
 */
package video.joinbits.ui.common.compose.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.black140

/**
 * The caller's modifier runs before the fixed size, so its padding adds space outside the bar.
 * Clip comes before background so the fill takes the rounded shape, and the 8 dp radius makes both
 * ends fully round.
 */
@Composable
fun BottomDialogTopLine(modifier: Modifier = Modifier) =
    Box(
        modifier
            .height(3.dp)
            .width(50.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(black140),
    )

@Composable
@PreviewLightDark
fun BottomDialogTopLinePreview() {
    VoggtThemeWithSurface {
        // The 16 dp padding keeps the bar off the preview's edges.
        BottomDialogTopLine(Modifier.padding(16.dp))    }
}
