/*
 * Holds one ParentCategory shape's placement: x/y offsets in Dp, scale, rotation in degrees and
 * start alignment.
 */
package video.joinbits.ui.common.compose.scaffolds

import androidx.compose.ui.unit.Dp

import video.joinbits.ui.home.feed.categories.ParentCategory

data class ShapePlacement(
    val category: ParentCategory,
    val x: Dp,
    val y: Dp,
    val scale: Float,
    val degrees: Float,
    val alignStart: Boolean = true,
)
