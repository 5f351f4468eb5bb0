/*
 * Shows the viewer label text from a string resource; the RowScope receiver lets callers use it
 * only inside a Row's content.
 */
package video.joinbits.ui.showtype.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black160

@Composable
fun RowScope.ShowStreamingViewerLabel() {
    // body4 is copied, so only its color and its 24sp line height change.
    Text(
        stringResource(R.string.show_streaming_popup_viewer),
        style = Style.Common.body4.copy(color = black160, lineHeight = 24.sp)
    )
}
