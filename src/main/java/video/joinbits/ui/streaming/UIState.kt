/*
 * Holds an immutable snapshot of the streaming screen: seller and show details, streaming state,
 * auction and giveaway data, missing permissions and chosen quality, plus flags for which cards,
 * controls and dialogs are shown; updates are made by copying.
 */
package video.joinbits.ui.streaming

import java.util.Date
import video.joinbits.domain.model.show.AuctionDataModel
import video.joinbits.domain.model.streaming.Seller
import video.joinbits.ui.streaming.permissions.Permission
import video.joinbits.ui.video.quality.VideoQuality

data class UIState(
    val seller: Seller?,
    val name: String?,
    val date: Date?,
    val initialViewersCount: Int,
    val streamingState: StreamingState,
    val auctionData: AuctionDataModel?,
    val giveawayData: StreamingGiveaway?,
    val missingPermissions: List<Permission>,
    val selectedVideoQuality: VideoQuality,
    val showAuctionCard: Boolean,
    val showGiveawayCard: Boolean,
    val showStreamingControls: Boolean,
    val showComments: Boolean,
    val showDisconnectedDialog: Boolean,
    val showStopConfirmation: Boolean,
)
