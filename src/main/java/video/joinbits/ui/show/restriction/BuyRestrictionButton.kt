/*
 * Draws a full-width, rounded, grey row holding a title and an info icon, centered together; the
 * whole row is one click target.
 */
package video.joinbits.ui.show.restriction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.grey150
import video.joinbits.ui.theme.grey160

/**
 * Greyed-out stand-in for a buy or bid button when the buyer may not purchase: a tap calls
 * infoButtonClicked, which opens the restriction dialog.
 */
@Composable
fun BuyRestrictionButton(
    modifier: Modifier = Modifier,
    buttonTitle: String,
    infoButtonClicked: () -> Unit,
) {
    // Modifier order matters: clip comes before background and clickable, so both the fill and the
    // press ripple stay inside the 12dp corners, and padding comes last so the tap area includes
    // it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(grey160)
            .clickable(onClick = infoButtonClicked)
            .padding(horizontal = Space.large, vertical = Space.small),
        horizontalArrangement = Arrangement.spacedBy(Space.small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text and icon share grey150, which on the grey160 background gives the disabled look.
        Text(text = buttonTitle, color = grey150, style = Style.Common.body4)
        // contentDescription is null, so accessibility services describe the row by its title text
        // only.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            tint = grey150,
            modifier = Modifier.size(16.dp),
        )
    }
}
