/*
 * Shows the giveaway winner as a short overlay inside the given ComposeView. The winner screen
 * fades in, stays for three seconds and fades out, and then the host view is set to GONE.
 */
package video.joinbits.ui.streaming

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.delay
import video.joinbits.core.android.simpleFadeOut
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.ui.show.giveaway.DisplayGiveawayWinnerScreen

class GiveawayWinnerSurface(
    private val fragment: StreamingFragment,
    private val view: ComposeView,
    private val participant: GiveawayParticipant
) {
    @Composable
    fun Content() {
        Surface(color = Color.Transparent) {
            val uiState by fragment.viewModel.uiState.collectAsState()
            // remember keeps this transition state across recompositions. Because it starts at
            // false and is then targeted to true, AnimatedVisibility plays its enter transition.
            val visibleState = remember { MutableTransitionState(false) }
            visibleState.targetState = true

            // Show the winner for three seconds, then fade out and hide the view.
            LaunchedEffect(uiState.giveawayData?.id) {
                delay(3_000)
                visibleState.targetState = false
                // The 300 ms wait gives the fade-out time to finish before the view leaves the
                // layout.
                delay(300)
                view.visibility = View.GONE
            }

            AnimatedVisibility(
                visibleState = visibleState,
                exit = simpleFadeOut()
            ) {
                DisplayGiveawayWinnerScreen(
                    participant,
                    fragment.viewModel.streamingShowData?.seller?.username
                )
            }
        }
    }

}
