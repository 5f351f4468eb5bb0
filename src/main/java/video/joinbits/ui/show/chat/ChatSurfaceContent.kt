/*
 * Draws the chat sheet's header row: a full-width ExternalChatHeader on a Surface, where tapping
 * hide closes the fragment.
 */
package video.joinbits.ui.show.chat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class ChatSurfaceContent(
    private val fragment: ChatBottomSheetDialogFragment,
) {
    @Composable
    operator fun invoke() {
        // The transparent color lets whatever lies behind the header show through.
        Surface(color = Color.Transparent) {
            ExternalChatHeader(
                modifier = Modifier.fillMaxWidth(),
                onHideClick = { fragment.close() },
            )
        }
    }
}
