/*
 * Renders a SecondaryButton labelled "Label" that fills the available width, with a click handler
 * that does nothing.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:class-naming")
internal object SecondaryButtonFullWidthPreviewContent {
    @Composable
    fun invoke() {
        SecondaryButton("Label", modifier = Modifier.fillMaxWidth(), onClick = {})
    }
}
