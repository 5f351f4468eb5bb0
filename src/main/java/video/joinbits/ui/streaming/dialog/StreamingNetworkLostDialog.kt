/*
 * Lays out a fixed-width 250dp card: a row with the title text and a close button, then the
 * message below.
 */
package video.joinbits.ui.streaming.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.ui.common.compose.buttons.CloseButton
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150

/**
 * Tells the seller that the stream ended because the connection was lost. It holds no visibility
 * state: the caller hides it from onCloseButtonClicked.
 */
@Composable
fun StreamingNetworkLostDialog(
    modifier: Modifier = Modifier,
    onCloseButtonClicked: () -> Unit,
) {
    // The background carries its own rounded shape and clip follows, so the fill is rounded on its
    // own and clip keeps content inside the 8dp corners. Height wraps the content, so a long
    // message grows the card downward instead of being cut.
    Column(
        modifier = modifier
            .width(250.dp)
            .wrapContentHeight()
            .background(color = black150, shape = RoundedCornerShape(8.dp))
            .clip(shape = RoundedCornerShape(8.dp))
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title the row's leftover width and lets it wrap, so the 32dp
            // close button is never pushed out.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.streaming_network_lost_title),
                style = Style.Common.callout4.copy(color = offWhite150),
            )
            CloseButton(modifier = Modifier.size(32.dp), onClose = onCloseButtonClicked)
        }
        // Same style as the title, so title and message differ only by position.
        Text(
            text = stringResource(R.string.streaming_network_lost_message),
            style = Style.Common.callout4.copy(color = offWhite150),
        )
    }
}
