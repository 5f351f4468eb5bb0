/*
 * Defines a black text shadow that is offset one pixel right and down, with a 2-pixel blur.
 */
package video.joinbits.ui.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow

val defaultTextShadow = Shadow(
    color = black,
    offset = Offset(1f, 1f),
    blurRadius = 2f,
)
