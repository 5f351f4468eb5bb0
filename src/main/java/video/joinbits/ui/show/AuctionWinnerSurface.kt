package video.joinbits.ui.show

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import video.joinbits.ui.show.auction.AuctionWinnerCard

/**
 * Compose content for the auction winner overlay.
 *
 * Shows the [AuctionWinnerCard] on a transparent surface; the end of its animation is
 * reported back to the view model via [ShowViewModel.onWinAnimationEnded].
 */
internal class AuctionWinnerSurface(private val fragment: ShowFragment) {

    @Composable
    fun Content() {
        // Transparent so the card appears over the show without hiding it.
        Surface(color = Color.Transparent) {
            val winner by fragment.viewModel.winner.collectAsState()
            // Recomposes with every new winner value; the animation-end callback goes straight to
            // the view model.
            AuctionWinnerCard(
                winner = winner,
                onAnimationEnd = { fragment.viewModel.onWinAnimationEnded() },
            )
        }
    }
}
