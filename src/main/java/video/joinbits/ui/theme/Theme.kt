/*
 * Wraps content in MaterialTheme with a dark palette and the shared typography and shapes, so
 * descendants read these through MaterialTheme.
 */
package video.joinbits.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable

/**
 * Colors not named here keep the darkColors defaults.
 */
private val darkColorPalette =
    darkColors(
        primary = darkPrimary,
        background = black150,
        onPrimary = offWhite150,
    )

@Composable
fun VoggtTheme(
    content: @Composable() () -> Unit,
) {
    MaterialTheme(
        colors = darkColorPalette,
        typography = typography,
        shapes = shapes,
        content = content,
    )
}
