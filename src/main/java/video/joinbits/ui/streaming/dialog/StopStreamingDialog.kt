/*
 * Draws a fixed-width dark card that asks the user to confirm stopping a stream, with a cancel
 * button and a stop button side by side. The composable keeps no state of its own. Each button
 * only invokes its matching callback, so closing the card or actually stopping the stream is left
 * to the caller. Both buttons share the row equally through weight, and their outlined and filled
 * styles use the same two theme colours in swapped roles. A preview function renders the card with
 * no-op callbacks.
 */
package video.joinbits.ui.streaming.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150

@Composable
fun StopStreamingDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The background is drawn with the rounded shape before clip, and padding comes last, so the
    // 16dp and 12dp insets sit inside the coloured, clipped area rather than around it.
    Column(
        modifier = modifier
            .width(250.dp)
            .wrapContentHeight()
            .background(
                color = black150,
                shape = RoundedCornerShape(8.dp),
            )
            .clip(shape = RoundedCornerShape(8.dp))
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
    ) {
        // The message is centred horizontally, and long text wraps within the 218dp left after the
        // side padding (250 - 2 × 16).
        Text(
            modifier = Modifier.wrapContentSize().align(Alignment.CenterHorizontally),
            text = stringResource(R.string.streaming_stop_popup_content),
            style = Style.Common.callout4.copy(color = offWhite150),
        )

        Spacer(modifier = Modifier.height(Space.small))

        // Each button has weight 1f, so once the Space.small gap is taken out, the remaining width
        // is split evenly between cancel and stop.
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // Cancel is the outlined variant, with a dark fill, a light border and a light ripple.
            // Clip comes before clickable so the ripple stays inside the rounded corners. Padding
            // comes after clickable so the 8dp inset counts as part of the touch area.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically)
                    .background(
                        color = black150,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .border(
                        width = 1.dp,
                        color = offWhite150,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clip(shape = RoundedCornerShape(8.dp))
                    .clickable(
                        onClick = { onCancel() },
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            color = offWhite150
                        )
                    )
                    .padding(8.dp),
                text = stringResource(R.string.shared_cancel),
                textAlign = TextAlign.Center,
                style = Style.Common.callout4.copy(
                    color = offWhite150,
                    fontSize = 16.sp
                ),
            )

            Spacer(modifier = Modifier.width(Space.small))

            // Stop is the filled variant and inverts the cancel colours. Its ripple uses the dark
            // colour so it stays visible against the light fill.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically)
                    .background(
                        color = offWhite150,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clip(shape = RoundedCornerShape(8.dp))
                    .clickable(
                        onClick = { onConfirm() },
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            color = black150
                        )
                    )
                    .padding(8.dp),
                text = stringResource(R.string.streaming_stop_popup_stop_action),
                textAlign = TextAlign.Center,
                style = Style.Common.callout4.copy(
                    color = black150,
                    fontSize = 16.sp
                ),
            )
        }
    }
}

/**
 * This is for preview only, and its no-op callbacks mean that tapping either button has no effect.
 */
@Composable
@Preview
fun StopStreamingDialog_Preview() {
    StopStreamingDialog(
        onConfirm = {},
        onCancel = {},
    )
}
