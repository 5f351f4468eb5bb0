package video.joinbits.ui.show

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class EmoteInputContent(private val fragment: ShowFragment) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The transparent surface hosts the picker without painting a background of its own.
        Surface(color = Color.Transparent) {
            // called directly: the class's composable invoke is not reached through the function type
            EmotePickerContent(fragment)()
            }
    }
}
