/*
 * Composable content that fades in the giveaway wheel for a fixed winner, taking the participant
 * list from the fragment's current giveaway state.
 */
package video.joinbits.ui.show

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import video.joinbits.core.android.simpleFadeIn
import video.joinbits.core.android.simpleFadeOut
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.ui.show.giveaway.DisplayGiveawayWheel

class GiveawayWheelContent(
    private val fragment: ShowFragment,
    private val winner: GiveawayParticipant
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The remembered state starts hidden, and setting the target to true makes
        // AnimatedVisibility play the fade-in from invisible instead of appearing at once.
        val visibleState = remember { MutableTransitionState(false) }
        visibleState.targetState = true

        // Keyed on Unit, so it runs once when this content enters composition and sets the same
        // visible target again.
        LaunchedEffect(Unit) {
            visibleState.targetState = true
        }

        AnimatedVisibility(
            visibleState = visibleState,
            enter = simpleFadeIn(),
            exit = simpleFadeOut()
        ) {
            Surface(color = Color.Transparent) {
                // The !! throws if giveawayUi or its participants are null when this recomposes.
                DisplayGiveawayWheel(
                    participants = fragment.viewModel.giveawayUi.value?.participants!!,
                    winner = winner,
                )
            }
        }
    }
}
