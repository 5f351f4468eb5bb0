/*
 * Holds one composable lambda that renders the share button with an empty click handler.
 */
package video.joinbits.ui.profile.see

import androidx.compose.runtime.Composable

object ComposableSingletons_ShareButtonKt {
    internal val lambda_1: @Composable () -> Unit = { ShareButton(onClick = {}) }
}
