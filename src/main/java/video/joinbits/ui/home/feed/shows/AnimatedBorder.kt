package video.joinbits.ui.home.feed.shows

import android.annotation.SuppressLint
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import video.joinbits.ui.theme.yellowGradient

/**
 *  @param strokeWidth The width of the border stroke.
 *  @param shape The shape of the border.
 *  @return A [Modifier] that draws an animated featured border.
 */
fun Modifier.featuredBorder(
    strokeWidth: Dp = 2.dp,
    shape: Shape,
) = drawAnimatedBorder(
    strokeWidth = strokeWidth,
    shape = shape,
    brush = Brush.linearGradient(
        listOf(
            Color(0xFF2AD0CA),
            Color(0xFFE1F664),
            Color(0xFFFEB0FE),
            Color(0xFFABB3FC),
            Color(0xFF5DF7A4),
            Color(0xFF58C4F6)
        ),
    ),
    durationMillis = 2_000,
)

/**
 *  @param strokeWidth The width of the border stroke.
 *  @param shape The shape of the border.
 *  @return A [Modifier] that draws an animated premier border.
 */
fun Modifier.premierBorder(
    strokeWidth: Dp = 2.dp,
    shape: Shape,
) = drawAnimatedBorder(
    strokeWidth = strokeWidth,
    shape = shape,
    brush = Brush.sweepGradient(yellowGradient + yellowGradient.reversed()),
    durationMillis = 2_000,
)

/**
 *  @param strokeWidth The width of the border stroke.
 *  @param shape The shape of the border.
 *  @param brush The brush to be applied to the border.
 *  @param durationMillis The duration in milliseconds for one complete rotation of the gradient.
 *  @return A [Modifier] that draws the border according to the given parameters.
 */
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.drawAnimatedBorder(
    strokeWidth: Dp,
    shape: Shape,
    brush: Brush,
    durationMillis: Int
) = composed {
    val infiniteTransition = rememberInfiniteTransition(label = "rotation")
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween(durationMillis, easing = LinearEasing),
        repeatMode = RepeatMode.Restart,
    )
    // Linear 0 to 360 with Restart loops without a jump, because 360° and 0° are the same angle.
    val rotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = animationSpec,
        label = "rotation",
    )

    // Shimmering gradient to create a shimmer effect on the border
    val shimmeringBrush = remember {
        // Of 13 evenly spaced stops, the highlights sit at 30° and 210°. The half-speed spin
        // covers 180° per cycle, so the restart causes no visible jump.
        Brush.sweepGradient(
            listOf(
                Color(0x00FFFFFF),
                Color(0xAAFFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0xAAFFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
            )
        )
    }

    return@composed Modifier.clip(shape).drawWithCache {
        // Cached until the size or the state read here changes.
        val borderStroke = strokeWidth.toPx()
        val outline = shape.createOutline(size, layoutDirection, this)
        onDrawWithContent {
            drawContent()
            drawIntoCanvas { canvas ->
                val nativeCanvas = canvas.nativeCanvas
                // The separate layer keeps SrcIn and SrcAtop from blending against the content
                // drawn below, so they see only the gray outline. restoreToCount composites it
                // back.
                val layerId = nativeCanvas.saveLayer(null, null)

                // Twice the width because the stroke straddles the outline and clip(shape) removes
                // the outer half, which leaves strokeWidth visible inside.
                drawOutline(
                    outline = outline,
                    Color.Gray,
                    style = Stroke(borderStroke.times(2)),
                )

                // Applying the colorful gradient
                rotate(
                    degrees = rotation.value,
                    pivot = center,
                ) {
                    // SrcIn keeps the gradient only where the gray stroke is opaque, replacing the
                    // gray. Radius size.width reaches every corner while the height is at most
                    // about 1.7 times the width.
                    drawCircle(
                        brush = brush,
                        radius = size.width,
                        blendMode = BlendMode.SrcIn
                    )
                }

                // Applying the shimmering gradient at half the rotation speed in the opposite direction
                rotate(
                    degrees = - rotation.value / 2,
                    pivot = center,
                ) {
                    // SrcAtop paints the shimmer only over existing border pixels and keeps their
                    // alpha, so it never spreads past the stroke.
                    drawCircle(
                        brush = shimmeringBrush,
                        radius = size.width,
                        blendMode = BlendMode.SrcAtop
                    )
                }

                nativeCanvas.restoreToCount(layerId)
            }
        }
    }
}
