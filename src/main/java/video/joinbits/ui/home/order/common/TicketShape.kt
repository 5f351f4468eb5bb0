package video.joinbits.ui.home.order.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.yellow

/** Radius of a ticket's corners and of the notches cut in its sides. */
private val TicketRadius = 16.dp

/**
 * A ticket: a rectangle with rounded corners and a half-circle notch of [cornerRadius] cut in each
 * side, halfway down [height] (pixels).
 */
class TicketShape(private val height: Int, private val cornerRadius: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(drawTicketPath(size, cornerRadius, notchY = height / 2f))
}

/**
 * The outline of a ticket of [size] with [radius] corners and notches at [notchY]; [position] puts
 * the notches on the top or bottom edge of a half ticket instead, whose corners there stay square.
 */
fun drawTicketPath(size: Size, radius: Float, position: BorderPosition? = null, notchY: Float = size.height / 2): Path {
    val corner = CornerRadius(radius)
    val rect = Rect(Offset.Zero, size)
    val body = Path().apply {
        addRoundRect(
            when (position) {
                BorderPosition.TOP -> RoundRect(rect, CornerRadius.Zero, CornerRadius.Zero, corner, corner)
                BorderPosition.BOTTOM -> RoundRect(rect, corner, corner, CornerRadius.Zero, CornerRadius.Zero)
                null -> RoundRect(rect, corner)
            },
        )
    }
    val y = when (position) {
        BorderPosition.TOP -> 0f
        BorderPosition.BOTTOM -> size.height
        null -> notchY
    }
    val notches = Path().apply {
        addOval(Rect(Offset(0f, y), radius))
        addOval(Rect(Offset(size.width, y), radius))
    }
    return Path.combine(PathOperation.Difference, body, notches)
}

/** Clips to a whole ticket of [height]. */
fun Modifier.ticketShape(height: Dp): Modifier = composed {
    val density = LocalDensity.current
    clip(with(density) { TicketShape(height.roundToPx(), TicketRadius.toPx()) })
}

/** Clips to the lower half of a ticket: notches on the top edge. */
fun Modifier.ticketShapeTop(cardHeight: Dp): Modifier = halfTicket(cardHeight, BorderPosition.TOP)

/** Clips to the upper half of a ticket: notches on the bottom edge. */
fun Modifier.ticketShapeBottom(cardHeight: Dp): Modifier = halfTicket(cardHeight, BorderPosition.BOTTOM)

private fun Modifier.halfTicket(cardHeight: Dp, position: BorderPosition): Modifier = composed {
    val density = LocalDensity.current
    clip(with(density) { HalfTicketShape(cardHeight.toPx(), TicketRadius.toPx(), position) })
}

/** The dashed line where the two halves of a ticket meet. */
@Composable
fun DashedLine(lineColor: Color = black130, modifier: Modifier = Modifier) {
    Canvas(
        modifier
            .fillMaxWidth()
            .height(1.dp),
    ) {
        drawLine(
            color = lineColor,
            start = Offset(TicketRadius.toPx(), 0f),
            end = Offset(size.width - TicketRadius.toPx(), 0f),
            strokeWidth = size.height,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 4.dp.toPx())),
        )
    }
}

/** Five stars; tapping the n-th sets the rating to n. Stars up to [rating] are lit. */
@Composable
fun StarsRatingRow(rating: Float, onRatingChange: (Float) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(Space.small)) {
        (1..MAX_RATING).forEach { star ->
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = "$star",
                tint = if (star <= rating) yellow else black120,
                modifier = Modifier
                    .size(40.dp)
                    .clickable { onRatingChange(star.toFloat()) },
            )
        }
    }
}

private const val MAX_RATING = 5
