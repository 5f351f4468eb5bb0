/*
 * Draws a category badge: a rounded square filled with the parent category's primary colour, with
 * the category's SVG shape loaded through Coil and tinted with its secondary colour. Whether
 * iconSize is given changes both the box padding and the image's own size. A preview renders a
 * small 16.dp badge.
 */
package video.joinbits.ui.common.compose.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.ui.theme.Space

@Composable
fun CategoryShapeIcon(parentCategory: ParentCategory, size: Dp = 54.dp, cornerRadius: Dp = 9.dp, iconSize: Dp? = null) {
    // Clip comes before background so the fill takes the rounded shape, and padding comes after
    // it, so it insets only the image, not the coloured fill.
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(cornerRadius))
            .background(Color(parentCategory.primaryColor))
            .padding((if (iconSize != null) 3.dp else Space.small)),
        contentAlignment = Alignment.TopStart
    ) {

        // The SvgDecoder factory lets Coil decode the SVG shapeUrl, and the tint recolours the
        // shape with secondaryColor; align(Center) overrides the box's TopStart alignment.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(parentCategory.shapeUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = null,
            modifier = (if (iconSize != null) Modifier.size(iconSize) else Modifier).align(Alignment.Center),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(Color(parentCategory.secondaryColor))
        )
    }
}

@Composable
@Preview()
fun CategoryShapeIconPreview() {
    // Color(Int) reads primaryColor and secondaryColor as packed ARGB ints, which is why the
    // values are negative.
    CategoryShapeIcon(
        ParentCategory(
            "",
            "Sneakers",
            primaryColor = -7875525,
            secondaryColor = -15253753,
            shapeUrl = "https://cdn.sandbox.shopapp.example/unoptimized/content/category_shapes/sneakers.svg",
            coverUrl = "",
            categories = listOf()
        ),
        iconSize = 11.dp,
        cornerRadius = 3.dp,
        size = 16.dp,
    )
}
