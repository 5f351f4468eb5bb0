package video.joinbits.ui.show

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

/**
 * If the calling coroutine is cancelled during the delay, the wheel stays visible.
 */
suspend fun resetGiveawayWheelState(visibleState: MutableTransitionState<Boolean>) {
    // Hides the wheel after three seconds.
    delay(3_000)
    visibleState.targetState = false
}
