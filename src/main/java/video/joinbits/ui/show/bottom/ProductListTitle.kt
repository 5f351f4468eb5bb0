/*
 * Draws one row with the product list title on the left and the product count in a rounded badge
 * on the right.
 */
package video.joinbits.ui.show.bottom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150

@Composable
fun ProductListTitle(title: String, numberOfProducts: Int) {
    // Top alignment keeps the badge level with the first line of the title when the title wraps.
    Row(
        modifier = Modifier.padding(horizontal = Space.large),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the title all the width left after the spacer and badge, so a long title
        // wraps instead of pushing the badge out.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = offWhite150,
            style = Style.Common.title3
        )

        Spacer(Modifier.width(Space.large))

        Box(contentAlignment = Alignment.TopStart) {
            // Modifier order matters: clip before background gives an 8dp rounded fill, and
            // padding applied last insets the number inside that fill.
            Text(
                text = numberOfProducts.toString(),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = offWhite150)
                    .padding(horizontal = Space.large, vertical = Space.micro),
                color = black150,
                style = Style.Common.callout2
            )
        }
    }
}
