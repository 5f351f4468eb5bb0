/*
 * Renders a SecondaryButton labelled "Label" whose click does nothing; no other arguments are
 * passed.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object SecondaryButtonNotLoadingPreviewContent {
    @Composable
    fun invoke() {
        SecondaryButton("Label", onClick = {})
    }
}
