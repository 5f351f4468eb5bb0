/*
 * Defines the closed set of commands for the streaming screen; since the class is sealed, an
 * exhaustive when over it must handle every subtype listed here.
 */
package video.joinbits.ui.streaming

import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.show.auction.AuctionWinner
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.ui.video.quality.VideoQuality

sealed class UIAction {
    data class InitRTMPStreaming(val rtmpUrl: String) : UIAction()
    data class InitWebRTCStreaming(val webRTCData: ShowData.WebRTCData) : UIAction()
    data class DisplayAuctionWinner(val auctionWinner: AuctionWinner) : UIAction()
    data class DisplayGiveawayWinner(val giveawayWinner: GiveawayParticipant) : UIAction()
    data class DisplayStreamingStateEvent(val streamingStateEvent: StreamingStateEvent) : UIAction()
    /**
     * The quality may be null here, while UIState always holds a non-null selected quality.
     */
    data class StartStreaming(val videoQuality: VideoQuality?) : UIAction()
    /**
     * These cases carry no data, so a single shared object serves every use.
     */
    object RequestPermissions : UIAction()
    object StopStreaming : UIAction()
    object Close : UIAction()
}
