/*
 * Shows a modal dialog that asks the user to choose between streaming and viewing, and reports the
 * choice as a ShowType. A back press or a tap outside the card calls onDismiss. Tapping either
 * option calls onShowTypeSelected with STREAMER or VIEWER. Choosing an option does not call
 * onDismiss, so the dialog stays on screen until the caller stops composing it.
 */
package video.joinbits.ui.showtype.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import video.joinbits.R
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * onShowTypeSelected is nullable and defaults to null; when it is null, both options still render
 * but tapping them does nothing.
 */
@Composable
fun ShowTypeSelectorDialog(
    onDismiss: () -> Unit,
    onShowTypeSelected: ((ShowType) -> Unit)? = null,
) {

    // Both dismissal paths from DialogProperties are routed to the same onDismiss lambda, so the
    // caller cannot tell a back press from an outside tap.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
    ) {
        Card(
            shape = largeRoundedShape,
            colors = CardDefaults.cardColors(
                containerColor = offWhite150,
            ),
        ) {
            // wrapContentSize lets the card shrink to its content, so the widest child sets the
            // dialog width, within the limits Dialog applies.
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        start = Space.superLarge,
                        top = Space.extraLarge,
                        end = Space.superLarge,
                        bottom = Space.extraLarge,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.show_streaming_popup_title),
                    modifier = Modifier.wrapContentSize(),
                    color = black150,
                    style = Style.Common.title2.copy(color = black150, lineHeight = 32.sp),
                )
                Spacer(modifier = Modifier.height(Space.large))
                // Modifier order matters here. The background comes before clickable, so the tap
                // ripple sits on the dark rounded shape. The padding comes last, so the 16dp inset
                // falls inside both the colour and the tap area.
                val streamerBtnModifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = black150,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .clickable(
                        enabled = true,
                        onClick = { onShowTypeSelected?.invoke(ShowType.STREAMER) },
                    )
                    .padding(16.dp)
                // The streamer option is a plain Text styled as a filled button, with off-white
                // text on black150. It gets its shape, click handling and padding entirely from
                // streamerBtnModifier.
                Text(
                    text = stringResource(R.string.show_streaming_popup_streamer),
                    modifier = streamerBtnModifier,
                    textAlign = TextAlign.Center,
                    style = Style.Common.body4.copy(color = offWhite150, lineHeight = 24.sp),
                )
                Spacer(modifier = Modifier.height(Space.large))
                // The viewer option uses the same 16dp corner radius and 16dp content padding as
                // the streamer option, so both choices render with matching shape and inner
                // spacing.
                OutlinedButton(
                    onClick = { onShowTypeSelected?.invoke(ShowType.VIEWER) },
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    border = BorderStroke(1.dp, color = black160),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.show_streaming_popup_viewer),
                        color = black160,
                        textAlign = TextAlign.Center,
                        style = Style.Common.body4.copy(lineHeight = 24.sp),
                    )
                }
            }
        }
    }
}

/**
 * The preview passes no-op callbacks, so the dialog renders but taps and dismissals have no
 * effect.
 */
@Preview
@Composable
fun ShowViewerOrStreamerSelectorDialog_Preview() {
    ShowTypeSelectorDialog(
        onDismiss = {},
        onShowTypeSelected = {},
    )
}
