/*
 * Draws a full-width 46dp bar whose only control is a circular close button at its start edge,
 * which calls the caller's onClick when tapped; the bar keeps no state.
 */
package video.joinbits.ui.show.bottom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.Space

@Composable
fun ProductPagerTopBar(onClick: () -> Unit) {
    // The height is fixed and the horizontal padding comes from the theme's Space.large, so the
    // button is inset from the edge and centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .padding(horizontal = Space.large),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip is applied before clickable so the press ripple is drawn inside the 30dp circle
        // instead of a square.
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
                .clickable(onClick = onClick)

        ) {
            // The 14dp icon is centred in the 30dp box, leaving 8dp of tappable margin on each
            // side.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_white),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.Center),
                tint = offWhite150
            )
        }
        // Takes the row's remaining width after the button.
        Spacer(Modifier.weight(1f))
    }

}
