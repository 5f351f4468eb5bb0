package video.joinbits.ui.show

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.core.log.log

/** Logs each [VideoState] from the view model and applies it to the fragment's binding. */
internal class VideoStateCollector(
    private val scope: CoroutineScope,
    private val fragment: ShowFragment,
) : FlowCollector<VideoState> {
    override suspend fun emit(value: VideoState) {
        // Logged before applying, so the state is recorded even if applying it fails.
        scope.log { "Video state received : $value" }
        fragment.binding.applyVideoState(value)
    }
}
