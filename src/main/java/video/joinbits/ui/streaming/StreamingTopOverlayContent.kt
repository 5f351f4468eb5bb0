/*
 * Draws the top strip of the streaming screen: a full-width, padded box holding ShowTopInfo for
 * the seller. It collects the fragment view model's UI state and copies the seller's fields into
 * the Seller model that ShowTopInfo takes. It also derives the live flags from streamingState and
 * sends taps to a StreamingTopInfoListener bound to the fragment. isFollowing is always passed as
 * true, and the viewer count is initialViewersCount from the state.
 */
package video.joinbits.ui.streaming

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import video.joinbits.ui.show.top.Seller
import video.joinbits.ui.show.top.ShowTopInfo
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.white

class StreamingTopOverlayContent(private val fragment: StreamingFragment) {

    @Composable
    fun Content() {
        // The gradient runs opposite to the bottom panel's, from opaque black150 at the top to
        // transparent white. Padding comes after background in the chain, so the gradient also
        // fills the 8 dp padded area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            black150.copy(alpha = 1.0f),
                            Color(0x6E121212),
                            white.copy(alpha = 0.0f)
                        )
                    )
                )
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val uiState = fragment.viewModel.uiState.collectAsState()

            // With no seller, only the empty gradient strip is drawn. CONNECTED sets both
            // isBroadcasting and isStreaming. DISCONNECTED sets only isStreaming. Every other
            // state leaves both false.
            uiState.value.seller?.let { seller ->
                ShowTopInfo(
                    seller = Seller(
                        id = seller.id,
                        username = seller.username,
                        avatarUrl = seller.avatarUrl,
                        isInfluencer = seller.isInfluencer,
                        avatarFrameCosmetics = seller.avatarFrameCosmetics,
                        countryCodeIso2 = seller.countryCodeIso2,
                        rating = seller.rating
                    ),
                    isBroadcasting = uiState.value.streamingState == StreamingState.CONNECTED,
                    isStreaming = uiState.value.streamingState == StreamingState.CONNECTED || uiState.value.streamingState == StreamingState.DISCONNECTED,
                    isFollowing = true,
                    viewersCount = uiState.value.initialViewersCount,
                    listener = StreamingTopInfoListener(fragment),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.TopCenter)
                )
            }
        }
    }
}
