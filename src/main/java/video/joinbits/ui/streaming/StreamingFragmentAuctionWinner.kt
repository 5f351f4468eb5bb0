/*
 * Shows the winner given at construction as a message that slides up from the bottom over a
 * transparent surface. Content collects the UI state and reads its auction data. A keyed effect
 * flips a remembered visibility flag, and the animated container follows that flag.
 */
package video.joinbits.ui.streaming

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

import video.joinbits.core.android.defaultSlideInFromBottom
import video.joinbits.core.android.defaultSlideOutToTheBottom
import video.joinbits.domain.model.show.auction.AuctionWinner
import video.joinbits.ui.show.auction.AuctionWinnerMessageView

class StreamingFragmentAuctionWinner(
  private val uiStateFlow: StateFlow<UIState>,
  private val winner: AuctionWinner
) {

  @Composable
  fun Content() {
    Surface(color = Color.Transparent) {
      val uiState by uiStateFlow.collectAsState()

      val auctionData = uiState.auctionData
      // Starting at false means the first true set by the effect plays the enter animation, and
      // remember keeps the flag across recompositions.
      var visible by remember { mutableStateOf(false) }
      // Show the winner message for three seconds whenever the auction data changes
      LaunchedEffect(auctionData) {
        // A new auctionData value cancels any running effect and launches it again, so the timer
        // restarts from here.
        visible = true
        delay(3_000)
        visible = false
      }

      AnimatedVisibility(
        visible = visible,
        enter = defaultSlideInFromBottom(),
        exit = defaultSlideOutToTheBottom()
      ) {
        AuctionWinnerMessageView(winner)
      }
    }
  }
}
