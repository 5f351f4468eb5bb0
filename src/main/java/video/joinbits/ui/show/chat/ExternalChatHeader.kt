/*
 * Shows a chat header row with a title at its start and a reduce button at its end, and calls
 * onHideClick when the button is pressed. The caller's modifier sets the row's size and placement,
 * and the preview shows the row at full width inside the app theme.
 */
package video.joinbits.ui.show.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.buttons.ReduceButton
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

@Composable
fun ExternalChatHeader(
    modifier: Modifier,
    onHideClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.pre_show_chat_dialog_title),
            modifier = Modifier.padding(start = Space.large),
            style = Style.Common.body2.copy(color = offWhite150),
        )
        // Taking all the width left over pushes the reduce button to the row's far end, so this
        // works only when the row is wider than its content.
        Spacer(modifier = Modifier.weight(1f))

        // Padding is applied before size, so the button's 32dp is measured inside the large
        // padding and its total footprint is larger.
        ReduceButton(
            modifier = Modifier
                .padding(Space.large)
                .size(32.dp),
            onReduce = { onHideClick() },
        )
    }
}

@Preview
@Composable
fun ExternalChatHeaderPreview() {
    VoggtThemeWithSurface {
        ExternalChatHeader(modifier = Modifier.fillMaxWidth(), onHideClick = {})
    }
}
