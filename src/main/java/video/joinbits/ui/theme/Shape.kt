/*
 * Sets the Material shape theme and extra rounded-corner shapes. Small and medium components get
 * 4dp corners, and large ones stay square.
 */
package video.joinbits.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)

/**
 * Only the top corners are rounded, which suits sheets anchored to the bottom of the screen.
 */
val bottomDialogRoundedShape = RoundedCornerShape(
    topStart = 16.dp,
    topEnd = 16.dp,
    bottomEnd = 0.dp,
    bottomStart = 0.dp
)

val mediumRoundedShape = RoundedCornerShape(8.dp)
val largeRoundedShape = RoundedCornerShape(16.dp)
val extraLargeRoundedShape = RoundedCornerShape(32.dp)
