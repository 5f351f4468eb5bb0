/*
 * Draws the small rounded labels shown on show cards, "featured" and "premier", and the star icons
 * they carry. Each label is a clipped Row with a border, a dark background and padding, holding a
 * text and a 14dp star. The premier text is tinted by painting a yellow gradient over its own
 * pixels. Both stars fill the same outline from starPath, which scales to the canvas size. The
 * featured star stacks four translucent fills on that outline, while the premier star uses a
 * single gradient.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.mediumRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.yellowGradient

@Composable
fun FeaturedCardLabel(modifier: Modifier = Modifier) {
    val labelShape = mediumRoundedShape
    // Clip comes first, so everything after it in the chain is cut to the rounded shape. Padding
    // comes last, so it only insets the text and star.
    Row(
        modifier = modifier
            .clip(labelShape)
            .featuredBorder(strokeWidth = 1.dp, shape = labelShape)
            .background(black160)
            .padding(horizontal = Space.small, vertical = Space.micro),
        horizontalArrangement = Arrangement.spacedBy(Space.micro),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.shared_featured),
            style = Style.Common.callout2.copy(color = offWhite150),
        )
        FeaturedStar(sizeInDp = 14.dp)
    }
}

@Composable
fun PremierCardLabel(modifier: Modifier = Modifier) {
    val labelShape = mediumRoundedShape
    Row(
        modifier = modifier
            .clip(labelShape)
            .premierBorder(strokeWidth = 1.dp, shape = labelShape)
            .background(black160)
            .padding(horizontal = Space.small, vertical = Space.micro),
        horizontalArrangement = Arrangement.spacedBy(Space.micro),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.shared_premier),
            style = Style.Common.callout2.copy(color = offWhite150),
            // An alpha below 1 forces an offscreen layer, so SrcAtop only tints the text itself
            modifier = Modifier
                .graphicsLayer(alpha = 0.99f)
                .drawWithCache {
                    // Inside drawWithCache the brush is built once and rebuilt only when the
                    // text's size changes, not on every frame. With no start or end given, the
                    // gradient spans the text's full height.
                    val gradientBrush = Brush.verticalGradient(
                        colors = yellowGradient,
                    )
                    onDrawWithContent {
                        // The text must be drawn before the rectangle. SrcAtop keeps only the
                        // parts of the gradient that land on pixels already drawn, so drawing in
                        // the other order would show nothing.
                        drawContent()
                        drawRect(
                            brush = gradientBrush,
                            blendMode = BlendMode.SrcAtop,
                        )
                    }
                },
        )
        PremierStar(sizeInDp = 14.dp)
    }
}

@Preview(showSystemUi = true)
@Composable
fun FeaturedCardLabelPreview() {
    VoggtThemeWithSurface {
        FeaturedCardLabel()
    }
}

@Preview(showSystemUi = true)
@Composable
fun PremierCardLabelPreview() {
    VoggtThemeWithSurface {
        PremierCardLabel()
    }
}

@Composable
fun PremierStar(
    modifier: Modifier = Modifier,
    sizeInDp: Dp = 24.dp,
) {
    Canvas(modifier = modifier.size(sizeInDp)) {
        // Returns early when the canvas has no area, for example when sizeInDp is 0.dp, so no path
        // or brush is built over a zero extent.
        if (size.isEmpty()) return@Canvas
        drawPath(
            starPath(this),
            Brush.verticalGradient(
                colors = yellowGradient,
            ),
        )
    }
}

@Composable
fun FeaturedStar(
    modifier: Modifier = Modifier,
    sizeInDp: Dp = 24.dp,
) = Canvas(
    modifier = modifier.size(sizeInDp),
) {
    if (size.isEmpty()) return@Canvas

    // The path is built once and shared by all four layers so they line up exactly; each layer is
    // drawn over the one before it.
    val path = starPath(this)
    val gradientColors = cdGradientColors()

    // This radial gradient is centred on the top-left corner and uses the default radius, half the
    // shorter side. Repeated makes the colour bands recur outward from that corner. For example, a
    // 42px star has a 21px radius, so the bands repeat about three times along its 59px diagonal.
    drawPath(
        path = path,
        brush = Brush.radialGradient(
            colors = gradientColors,
            center = Offset.Zero,
            tileMode = TileMode.Repeated,
        ),
    )
    // A sweep gradient around the canvas centre with 13 evenly spaced stops, one twelfth of a turn
    // apart. The peaks at stops 1, 4, 7 and 10 sit at 30°, 120°, 210° and 300°, giving four wide
    // white rays.
    drawPath(
        path = path,
        brush = Brush.sweepGradient(
            colors = listOf(
                Color(0x00FFFFFF),
                Color(0xAAFFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0xAAFFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0xAAFFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0xAAFFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
            ),
        ),
    )
    // Here there are 28 stops, one twenty-seventh of a turn apart, with peaks at stops 5, 12, 19
    // and 26 (about 67°, 160°, 253° and 347°). This gives four narrower, brighter rays set between
    // the first four.
    drawPath(
        path = path,
        brush = Brush.sweepGradient(
            colors = listOf(
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0xEEFFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0xEEFFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0xEEFFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0xEEFFFFFF),
                Color(0x00FFFFFF),
            ),
        ),
    )
    // A white glow at the centre that fades out at 30% of the width, about 12.6px on a 42px star.
    // Decal leaves everything beyond that radius untouched.
    drawPath(
        path = path,
        brush = Brush.radialGradient(
            colors = listOf(Color(0xFFFFFFFF), Color(0x00FFFFFF)),
            center = Offset(x = size.width * 0.5f, y = size.height * 0.5f),
            radius = size.width * 0.3f,
            tileMode = TileMode.Decal,
        ),
    )
}

/**
 * Colors of the repeated radial gradient filling the featured star.
 */
private fun cdGradientColors(): List<Color> {
    return listOf(
        Color(0xFF2AD0CA),
        Color(0xFFE1F664),
        Color(0xFFFEB0FE),
        Color(0xFFABB3FC),
        Color(0xFF5DF7A4),
        Color(0xFF58C4F6),
    )
}

/**
 * Builds ten vertices as fractions of the width and height, alternating outer tips and inner
 * corners, starting from the top tip and going clockwise. On a 42x42 canvas the top tip is at (21,
 * 0), the right tip at (42, 16.8) and the bottom inner corner at (21, 33.6). A new Path is built
 * on every draw.
 */
private fun starPath(drawScope: DrawScope) = Path().apply {
    moveTo(drawScope.size.width * 0.5f, 0f)
    lineTo(drawScope.size.width * 0.65f, drawScope.size.height * 0.35f)
    lineTo(drawScope.size.width, drawScope.size.height * 0.4f)
    lineTo(drawScope.size.width * 0.75f, drawScope.size.height * 0.65f)
    lineTo(drawScope.size.width * 0.85f, drawScope.size.height)
    lineTo(drawScope.size.width * 0.5f, drawScope.size.height * 0.8f)
    lineTo(drawScope.size.width * 0.15f, drawScope.size.height)
    lineTo(drawScope.size.width * 0.25f, drawScope.size.height * 0.65f)
    lineTo(0f, drawScope.size.height * 0.4f)
    lineTo(drawScope.size.width * 0.35f, drawScope.size.height * 0.35f)
    close()
}
