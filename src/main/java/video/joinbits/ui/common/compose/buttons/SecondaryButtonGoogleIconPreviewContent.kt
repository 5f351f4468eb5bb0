/*
 * Renders a full-width SecondaryButton with black150 as its container color and the ic_sso_google
 * drawable as its icon; only the label, modifier, color, icon and an empty click are passed.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import video.joinbits.R
import video.joinbits.ui.theme.black150

@Suppress("ktlint:standard:class-naming")
internal object SecondaryButtonGoogleIconPreviewContent {
    @Composable
    fun invoke() {
        SecondaryButton(
            "Label",
            modifier = Modifier.fillMaxWidth(),
            containerColor = black150,
            iconRes = R.drawable.ic_sso_google,
            onClick = {},
        )
    }
}
