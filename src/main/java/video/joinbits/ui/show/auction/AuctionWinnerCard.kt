/*
 * Slides a winner message in from the bottom when a non-null winner arrives, holds it for three
 * seconds, then slides it out and calls onAnimationEnd.
 */
package video.joinbits.ui.show.auction

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import video.joinbits.core.android.defaultSlideInFromBottom
import video.joinbits.core.android.defaultSlideOutToTheBottom
import video.joinbits.domain.model.show.auction.AuctionWinner

@Composable
fun AuctionWinnerCard(winner: AuctionWinner?, onAnimationEnd: () -> Unit) {
    val visibleState: MutableTransitionState<Boolean> = remember { MutableTransitionState(false) }

    // Keyed on winner, so a new value cancels any pending timer and restarts it; a null winner
    // starts nothing.
    LaunchedEffect(winner) {
        if (winner != null) {
            visibleState.targetState = true
            delay(3000L)
            visibleState.targetState = false
            // Runs as soon as the exit is requested, before the slide-out has finished.
            onAnimationEnd()
        }
    }

    AnimatedVisibility(
        visibleState = visibleState,
        enter = defaultSlideInFromBottom(),
        exit = defaultSlideOutToTheBottom(),
    ) {
        AuctionWinnerMessageView(winner)
    }
}
