/*
 * Tracks press state for an amount selector button as a suspending press handler taking a
 * PressGestureScope and offset, writing the result to a shared MutableState.
 */
package video.joinbits.ui.show.product.maxbid

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class AmountSelectorButtonPress(
    private val haptic: HapticFeedback,
    private val isPressed: MutableState<Boolean>
) : suspend (PressGestureScope, Offset) -> Unit {
  // Keeps the button pressed until release, then gives a long-press haptic.
  override suspend fun invoke(scope: PressGestureScope, it: Offset) {
    try {
      isPressed.value = true
      scope.awaitRelease()
    } finally {
      // In finally, so a cancelled gesture clears the flag and still fires the haptic.
      isPressed.value = false
      haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
  }
}
