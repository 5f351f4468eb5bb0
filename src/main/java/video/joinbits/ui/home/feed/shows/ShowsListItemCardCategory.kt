/*
 * Renders a category label as a rounded, bordered pill for a show card, coloured entirely from the
 * category's parent. The parent's primary colour draws the border, the optional icon strip and the
 * text, while the secondary colour fills the text background and tints the icon. The optional
 * leading strip shows an SVG shape loaded through Coil, and the row sizes itself to its content's
 * intrinsic height so the strip stretches to the text's height. Two previews render the same
 * sample category, with and without the strip.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.mediumRoundedShape

@Composable
fun ShowsListItemCardCategory(
    modifier: Modifier = Modifier,
    displayShape: Boolean = true,
    category: Show.Category
) {
    // The category's parent must be non-null; each !! here throws NullPointerException otherwise.
    // Color(Int) reads the stored ints as packed ARGB values.
    val primaryColor = Color(category.parent!!.primaryColor)
    val secondaryColor = Color(category.parent!!.secondaryColor)

    // Clipping comes before the border so both children's backgrounds stay inside the rounded
    // shape. IntrinsicSize.Min gives the row the smallest height its children need, which lets the
    // strip's fillMaxHeight match the text height instead of stretching to the available space.
    Row(
        modifier = modifier
            .clip(mediumRoundedShape)
            .border(
                width = 1.dp,
                color = primaryColor,
                shape = mediumRoundedShape,
            )
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // When false, the text alone fills the pill.
        if (displayShape) {
            // A fixed 32dp strip in the primary colour. The image's own align(Center) overrides
            // this box's TopStart content alignment.
            Box(
                modifier = Modifier
                    .width(32.dp)
                    .fillMaxHeight(1f)
                    .background(color = primaryColor), contentAlignment = Alignment.TopStart
            ) {
                // SvgDecoder lets Coil decode vector shapes. The tint repaints the icon in the
                // secondary colour so it contrasts with the primary strip. A null
                // contentDescription marks the icon as decorative.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(category.parent!!.shapeUrl)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(secondaryColor)
                )
            }
        }

        // One line with an ellipsis, so long names are cut off instead of wrapping and changing
        // the row height.
        Text(
            text = category.name,
            modifier = Modifier
                .background(color = secondaryColor)
                .padding(horizontal = Space.small, vertical = Space.micro),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Style.Common.callout3.copy(
                color = primaryColor,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp
            ),
        )
    }
}

@Preview
@Composable
fun ShowsListItemCardCategoryPreview() {
    // Sample category whose parent colours are given as signed ARGB ints.
    val show = Show.Category(
        id = "Category|2",
        name = "Pokémon",
        parent = ShowParentCategory(
            id = "2",
            secondaryColor = -117132,
            primaryColor = -9633727,
            shapeUrl = ""
        )
    )
    VoggtThemeWithSurface {
        ShowsListItemCardCategory(
            category = show,
            displayShape = true
        )
    }
}

/**
 * Uses the same sample data as the preview above and differs only in displayShape = false.
 */
@Preview
@Composable
fun ShowsListItemCardCategoryWithoutShapePreview() {
    val show = Show.Category(
        id = "Category|2",
        name = "Pokémon",
        parent = ShowParentCategory(
            id = "2",
            secondaryColor = -117132,
            primaryColor = -9633727,
            shapeUrl = ""
        )
    )
    VoggtThemeWithSurface {
        ShowsListItemCardCategory(
            category = show,
            displayShape = false
        )
    }
}
