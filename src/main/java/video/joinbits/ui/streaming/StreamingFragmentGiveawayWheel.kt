/*
 * Fades in a giveaway wheel built from the participants in the collected UI state, with the winner
 * given at construction, then fades it out after three seconds. A remembered transition state
 * drives the animation: composition sets its target to true, and a one-shot effect later sets it
 * to false.
 */
package video.joinbits.ui.streaming

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

import video.joinbits.core.android.simpleFadeIn
import video.joinbits.core.android.simpleFadeOut
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.ui.show.giveaway.DisplayGiveawayWheel

class StreamingFragmentGiveawayWheel(
  private val uiStateFlow: StateFlow<UIState>,
  private val winner: GiveawayParticipant
) {

  @Composable
  fun Content() {
    val uiState: UIState by uiStateFlow.collectAsState()

    // Starting at false while the target is true makes the wheel run the fade-in instead of
    // appearing at once.
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = true
    // Hide the wheel again after three seconds
    LaunchedEffect(Unit) {
      // Keyed on Unit, so this runs once when Content enters composition and is not restarted by
      // state changes.
      delay(3_000)
      visibleState.targetState = false
    }

    AnimatedVisibility(
      visibleState = visibleState,
      enter = simpleFadeIn(),
      exit = simpleFadeOut()
    ) {
      Surface(color = Color.Transparent) {
        // When giveawayData is null the surface stays empty while the fade still runs.
        uiState.giveawayData?.let { giveawayData ->
          DisplayGiveawayWheel(giveawayData.participants, winner)
        }
      }
    }
  }
}
