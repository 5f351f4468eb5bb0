package video.joinbits.ui.common.compose.buttons

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsSecondaryButtonKt2 {
    @Composable
    fun invoke() {
        // Same as the plain label case, but loading = false is passed explicitly.
        SecondaryButton("Label", onClick = {})
    }
}
