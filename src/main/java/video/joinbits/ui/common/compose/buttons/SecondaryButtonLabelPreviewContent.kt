/*
 * Renders a SecondaryButton with just the text "Label" and an empty click handler.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object SecondaryButtonLabelPreviewContent {
    @Composable
    fun invoke() {
        SecondaryButton("Label", onClick = {})
    }
}
