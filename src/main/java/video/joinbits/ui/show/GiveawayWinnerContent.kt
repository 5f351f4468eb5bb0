/*
 * Composable content that shows the giveaway winner screen, fades it out after a pause and then
 * hides the fragment's winner view. The winner comes from the constructor and the seller name from
 * the show data.
 */
package video.joinbits.ui.show

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.core.view.isVisible
import kotlinx.coroutines.delay
import video.joinbits.core.android.simpleFadeOut
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.ui.show.giveaway.DisplayGiveawayWinnerScreen

class GiveawayWinnerContent(
    private val fragment: ShowFragment,
    private val winner: GiveawayParticipant
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Surface(color = Color.Transparent) {
            // Starting hidden and targeting visible makes AnimatedVisibility play its default
            // enter transition.
            val visibleState = remember { MutableTransitionState(false) }
            visibleState.targetState = true
            val giveaway = fragment.viewModel.giveawayUi.value
            // Show the winner for a while, then fade out and hide the view
            LaunchedEffect(giveaway?.id) {
                // Keyed on the giveaway id, so a new id cancels and restarts this timer; the 300
                // ms wait lets the fade-out finish before the view is hidden.
                delay(3000)
                visibleState.targetState = false
                delay(300)
                fragment.binding.giveawayWinnerView.isVisible = false
            }
            AnimatedVisibility(
                visibleState = visibleState,
                exit = simpleFadeOut()
            ) {
                // The seller name is null if show data or its seller is missing, and is passed on
                // as is.
                DisplayGiveawayWinnerScreen(
                    winner = winner,
                    seller = fragment.viewModel.showData.value?.seller?.username
                )
            }
        }
    }
}
