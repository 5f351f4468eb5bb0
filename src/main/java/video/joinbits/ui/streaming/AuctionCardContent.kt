/*
 * Renders the auction card on the streaming screen by collecting the fragment view model's UI
 * state and turning its auction data into an Auction live action for the shared card. The price
 * text comes from CurrencyUtils.formatPrice using the amount and currency. The bidder is the
 * winning user's username, or null when there is no winning user.
 */
package video.joinbits.ui.streaming

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.ui.streaming.liveaction.StreamingLiveAction
import video.joinbits.ui.streaming.liveaction.StreamingLiveActionCard

class AuctionCardContent(private val fragment: StreamingFragment) {

    @Composable
    fun Content() {
        val uiState = fragment.viewModel.uiState.collectAsState()
        // While auctionData is null nothing is emitted, so the card appears and disappears as the
        // state flow changes.
        uiState.value.auctionData?.let { auctionData ->
            StreamingLiveActionCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                streamingLiveAction = StreamingLiveAction.Auction(
                    title = auctionData.productName,
                    serverTime = auctionData.serverTime,
                    endDate = auctionData.endDate,
                    description = auctionData.productDescription,
                    price = CurrencyUtils.formatPrice(auctionData.amount, auctionData.currency),
                    bidder = auctionData.winningUser?.username
                )
            )
        }
    }
}
