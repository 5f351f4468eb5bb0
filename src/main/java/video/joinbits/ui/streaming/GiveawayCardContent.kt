/*
 * Renders the giveaway card by collecting the fragment view model's UI state and mapping its
 * giveaway data into a Giveaway live action. It passes the title, server time, end date and
 * participant count.
 */
package video.joinbits.ui.streaming

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import video.joinbits.ui.streaming.liveaction.StreamingLiveAction
import video.joinbits.ui.streaming.liveaction.StreamingLiveActionCard

class GiveawayCardContent(private val fragment: StreamingFragment) {

    @Composable
    fun Content() {
        val uiState = fragment.viewModel.uiState.collectAsState()
        // When giveawayData is null nothing is drawn, and a later emission that carries data
        // brings the card back.
        uiState.value.giveawayData?.let { giveawayData ->
            StreamingLiveActionCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                streamingLiveAction = StreamingLiveAction.Giveaway(
                    title = giveawayData.title,
                    serverTime = giveawayData.serverTime,
                    endDate = giveawayData.endDate,
                    participantsCount = giveawayData.participantsCount
                )
            )
        }
    }
}
