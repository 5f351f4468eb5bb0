package video.joinbits.ui.common.compose.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import video.joinbits.R
import video.joinbits.ui.theme.black150

@Suppress("ktlint:standard:class-naming")
internal object SecondaryButtonGoogleIconNotLoadingPreviewContent {
    @Composable
    fun invoke() {
        // Same setup as SecondaryButtonGoogleIconPreviewContent, but it states loading = false
        // explicitly instead of relying on the default.
        SecondaryButton(
            "Label",
            modifier = Modifier.fillMaxWidth(),
            containerColor = black150,
            iconRes = R.drawable.ic_sso_google,
            onClick = {},
        )
    }
}
