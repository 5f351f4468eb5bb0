/*
 * Builds the stop-streaming confirmation dialog at its wrapped size. Its confirm and cancel
 * callbacks are action objects that call stopStreamingConfirmed or stopStreamingCanceled on the
 * fragment's view model.
 */
package video.joinbits.ui.streaming

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import video.joinbits.ui.streaming.dialog.StopStreamingDialog

class StopStreamingDialogContent(private val fragment: StreamingFragment) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        StopStreamingDialog(
            modifier = Modifier
                .wrapContentSize(),
            onConfirm = StopStreamingConfirmAction(fragment),
            onCancel = StopStreamingCancelAction(fragment)
        )
    }
}
