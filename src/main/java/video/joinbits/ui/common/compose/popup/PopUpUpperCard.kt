/*
 * Draws the seven parent-category shape icons, each tinted with its category's primary color, in a
 * full-width flow layout that wraps onto further rows when space runs out. The caller sets spacing
 * and full-row alignment, while the last row is always centered; with mixShape set, the icon order
 * is shuffled.
 */
package video.joinbits.ui.common.compose.popup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import video.joinbits.ui.home.feed.categories.ParentCategory
import video.joinbits.ui.theme.Space

/**
 * Both axes default to superLarge spacing, and full rows start-align unless the caller overrides
 * them.
 */
@Composable
fun PopUpUpperCard(
    modifier: Modifier = Modifier,
    mainAxisSpacing: Dp = Space.superLarge,
    crossAxisSpacing: Dp = Space.superLarge,
    mainAxisAlignment: MainAxisAlignment = MainAxisAlignment.Start,
    mixShape: Boolean = false
) {
    // This is the order drawn when mixShape is false; the list is rebuilt on every composition.
    val shapes = listOf(
        ParentCategory.SNEAKERS,
        ParentCategory.CARDS,
        ParentCategory.TOYS,
        ParentCategory.SPORTS,
        ParentCategory.CULTURE,
        ParentCategory.FASHION,
        ParentCategory.COLLECTIBLES,
    )

    // The shuffle is not remembered, so with mixShape true each recomposition can show a new
    // order; every icon is 41 dp with no content description.
    FlowRow(
        modifier = modifier
            .fillMaxWidth(),
        mainAxisAlignment = mainAxisAlignment,
        mainAxisSpacing = mainAxisSpacing,
        crossAxisSpacing = crossAxisSpacing,
        lastLineMainAxisAlignment = MainAxisAlignment.Center
    ) {
        (if (mixShape) shapes.shuffled() else shapes)
            .forEach { shape ->
                Icon(
                    painter = painterResource(shape.shape),
                    contentDescription = null,
                    modifier = Modifier
                        .size(41.dp),
                    tint = shape.colorPrimary
                )
            }
    }
}
