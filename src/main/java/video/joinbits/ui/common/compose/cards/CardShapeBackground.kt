/*
 * Draws a decorative background of seven parent-category icons, each placed by hand, scaled down
 * and tilted, for use behind a card. The caller's modifier sets the box's size and place. Each
 * icon is offset from the top-left corner and is not measured against the others.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.images.ParentCategoryIcon
import video.joinbits.ui.home.feed.categories.ParentCategory

@Composable
fun CardShapeBackground(
    modifier: Modifier
) {
    // AbsoluteAlignment.TopLeft and absoluteOffset ignore layout direction, so the icons keep the
    // same positions in right-to-left locales.
    Box(
        modifier = modifier,
        contentAlignment = AbsoluteAlignment.TopLeft
    ) {

        ParentCategoryIcon(
            parentCategory = ParentCategory.SNEAKERS,
            modifier = Modifier
                .absoluteOffset(x = (-10).dp, y = 45.dp)
                .scale(0.4f)
                .rotate(20f)
        )
        // rotate(340f) turns the icon by the same angle as rotate(-20f), tilting it slightly
        // counter-clockwise.
        ParentCategoryIcon(
            parentCategory = ParentCategory.COLLECTIBLES,
            modifier = Modifier
                .absoluteOffset(x = 280.dp, y = 10.dp)
                .scale(0.4f)
                .rotate(340f)
        )
        // Here scale comes before absoluteOffset, so the scaling layer also shrinks the shift
        // toward its centre. The 380 dp shift therefore lands at about 0.4 × 380 = 152 dp rather
        // than past the right edge.
        ParentCategoryIcon(
            parentCategory = ParentCategory.SPORTS,
            modifier = Modifier
                .scale(0.4f)
                .absoluteOffset(x = 380.dp, y = 105.dp)
                .rotate(25f)
        )
        ParentCategoryIcon(
            parentCategory = ParentCategory.CARDS,
            modifier = Modifier
                .absoluteOffset(x = -(16).dp, y = -5.dp)
                .scale(0.2f)
                .rotate(80f)
        )
        ParentCategoryIcon(
            parentCategory = ParentCategory.FASHION,
            modifier = Modifier
                .absoluteOffset(x = 240.dp, y = 37.dp)
                .scale(0.5f)
                .rotate(-42f)
        )
        ParentCategoryIcon(
            parentCategory = ParentCategory.CULTURE,
            modifier = Modifier
                .absoluteOffset(x = 220.dp, y = (-10).dp)
                .scale(0.5f)
                .rotate(60f)
        )
        // As with SPORTS, scale precedes the offset, so the 130 and −30 dp shifts appear as
        // roughly 65 and −15 dp.
        ParentCategoryIcon(
            parentCategory = ParentCategory.TOYS,
            modifier = Modifier
                .scale(0.5f)
                .absoluteOffset(x = 130.dp, y = (-30).dp)
                .rotate(25f)
        )

    }
}

@PreviewLightDark
@Composable
fun CardShapeBackgroundPreview() {
    VoggtThemeWithSurface {
        // The fixed 400 by 220 dp size gives the hand-picked offsets a card-sized area in both
        // light and dark previews.
        CardShapeBackground(modifier = Modifier.size(400.dp, 220.dp))
    }
}
