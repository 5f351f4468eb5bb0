/*
 * Wraps the state-driven show content in a full-size transparent Material Surface. A nested scroll
 * interop connection lets scrolling inside the Compose content cooperate with scrolling in the
 * enclosing view hierarchy.
 */
package video.joinbits.ui.show

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import video.joinbits.ui.show.wrapper.ShowState

class ShowSurfaceContent(
    private val state: State<ShowState>,
    private val receiver: ShowFragment,
): @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // On each composition of this surface, a new ShowStateContent is built with the same state
        // holder and fragment and invoked immediately.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            color = Color.Transparent,
            content = { ShowStateContent(
                state = state,
                receiver = receiver
            )() }
        )
    }
}
