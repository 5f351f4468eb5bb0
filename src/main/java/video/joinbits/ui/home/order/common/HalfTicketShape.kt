/*
 * A Compose Shape whose outline is a generic path that drawTicketPath builds from the layout size,
 * the radius and the border position. In createOutline the Size parameter shadows the
 * constructor's size, so only radius and position reach the path.
 */
package video.joinbits.ui.home.order.common

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class HalfTicketShape(val size: Float, val radius: Float, private val position: BorderPosition) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(drawTicketPath(size, radius, position))
    }

}
