/*
 * Paints a dark backdrop scattered with seven category icons, each placed at a fixed offset from
 * the top-left corner and given its own scale and rotation. Three icons take their x offset from a
 * width passed in pixels, so they keep the same distance from the right edge at any width. The
 * preview function supplies that width from a fixed dp value.
 */
package video.joinbits.ui.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.images.ParentCategoryIcon
import video.joinbits.ui.home.feed.categories.ParentCategory
import video.joinbits.ui.theme.Black160

/**
 * The caller's modifier sets the size, and previewWidthPx should equal the width the box is laid
 * out at, because the right-side offsets are measured back from it.
 */
@Composable
fun ShareBackground(modifier: Modifier, previewWidthPx: Int) {
    // TopLeft from AbsoluteAlignment, together with absoluteOffset, measures every position from
    // the left edge even in right-to-left layouts, so the icons never mirror.
    Box(
        modifier = modifier.background(Black160),
        contentAlignment = AbsoluteAlignment.TopLeft
    ) {
        // Offset comes first, then scale and rotation act on the icon around its own centre, so
        // they change how it looks without moving the offset point.
        ParentCategoryIcon(
            ParentCategory.SNEAKERS,
            Modifier
                .absoluteOffset(x = -10.dp, y = 86.dp)
                .scale(.8f)
                .rotate(-30f),
        )
        ParentCategoryIcon(
            ParentCategory.COLLECTIBLES,
            Modifier
                .absoluteOffset(x = 60.dp, y = 40.dp)
                .scale(.5f)
                .rotate(15f),
        )
        ParentCategoryIcon(
            ParentCategory.SPORTS,
            Modifier
                .absoluteOffset(x = 28.dp, y = 180.dp)
                .scale(.9f)
                .rotate(340f),
        )

        // Icons on the right side are placed relative to the available width
        ParentCategoryIcon(
            ParentCategory.CARDS,
            Modifier
                .absoluteOffset(
                    x = with(LocalDensity.current) { (previewWidthPx - 96.dp.toPx()).toDp() },
                    y = 20.dp
                )
                .scale(.7f)
                .rotate(325f),
        )
        // Pixel width minus a dp margin is turned back into dp: at density 2 and a width of 784px,
        // 784 − 200 = 584px, which gives x = 292dp.
        ParentCategoryIcon(
            ParentCategory.FASHION,
            Modifier
                .absoluteOffset(
                    x = with(LocalDensity.current) { (previewWidthPx - 100.dp.toPx()).toDp() },
                    y = 360.dp
                )
                .scale(.5f)
                .rotate(42f),
        )
        // Here scale comes before absoluteOffset, so the 1.2 scaling layer also covers the offset,
        // and the icon does not land where the same numbers would put it in the order used above.
        ParentCategoryIcon(
            ParentCategory.CULTURE,
            Modifier
                .scale(1.2f)
                .absoluteOffset(
                    x = with(LocalDensity.current) { (previewWidthPx - 120.dp.toPx()).toDp() },
                    y = 96.dp
                )
                .rotate(25f),
        )

        // The y of 505dp lies well beyond the 256dp height the preview uses, and as with the icon
        // above, the scale comes before the offset.
        ParentCategoryIcon(
            ParentCategory.TOYS,
            Modifier
                .scale(0.7f)
                .absoluteOffset(
                    x = 20.dp,
                    y = 505.dp
                )
                .rotate(25f),
        )
    }
}

@Preview
@Composable
fun ShareBackgroundPreview() {
    // Converts 392dp to whole pixels at the current density to match the pixel-based parameter; at
    // density 2 this gives 784.
    val previewWidthPx = with(LocalDensity.current) { 392.dp.toPx() }.toInt()
    VoggtThemeWithSurface {
        ShareBackground(
            Modifier.height(256.dp).fillMaxWidth(),
            previewWidthPx,
        )
    }
}
