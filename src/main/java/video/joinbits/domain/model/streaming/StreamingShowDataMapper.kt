/*
 * Converts the show payload of GetStreamingShowDataQuery into a StreamingShowData object in a
 * single pass. The map method fills every field itself and hands the seller and emote set to two
 * private helpers. Comments, the auction, the giveaway and the avatar frame go to their own
 * mappers. The object holds no state, so calls may run in any order. Comments keep the order in
 * which the query's feed edges arrive.
 */
package video.joinbits.domain.model.streaming

import android.graphics.Color
import video.joinbits.GetStreamingShowDataQuery
import video.joinbits.data.mapper.auction.AuctionDataMapper
import video.joinbits.data.mapper.comment.CommentMapper
import video.joinbits.data.mapper.show.GiveawayMapper
import video.joinbits.data.mapper.user.AvatarFrameCosmeticsMapper
import video.joinbits.domain.model.show.ShowData
import video.joinbits.type.ShowAuctionStatus

object StreamingShowDataMapper {

    fun map(streamingShowData: GetStreamingShowDataQuery.OnShow): StreamingShowData = StreamingShowData(
        id = streamingShowData.id,
        name = streamingShowData.name,
        thumbnailUrl = streamingShowData.thumbnailWebPUrl,
        startDate = streamingShowData.startAt,
        isBroadcasting = streamingShowData.isBroadcasting,
        seller = mapSeller(streamingShowData),
        comments = streamingShowData.feedItemsByTimestampDesc.edges.map { edge ->
            CommentMapper.map(edge.node.textCommentInfoGraphQL!!)
        },
        initialViewersCount = streamingShowData.presentUsers.totalCount,
        currentAuction = streamingShowData.currentAuction?.auctionGraphQL?.takeIf {
            // An auction with any status other than OPENED is dropped, so currentAuction is null
            // both when no auction exists and when one exists but is, for example, closed.
            it.status == ShowAuctionStatus.OPENED
        }?.let { AuctionDataMapper.map(it) },
        currentGiveaway = streamingShowData.currentGiveaway?.let { GiveawayMapper.map(it.showGiveawayGraphQL) },
        categoryParentPrimaryColor = Color.parseColor(streamingShowData.category.parentCategory.primaryColor),
        emoteSet = mapEmoteSet(streamingShowData.availableEmoteSets),
        webRTCData = if (streamingShowData.streamInfo.onStreamInfoIVSWebRTC != null) {
            // Only the presence of the IVS WebRTC variant in streamInfo matters, since none of its
            // fields are copied. Any other stream variant gives null.
            ShowData.WebRTCData("")
        } else null
    )

    /**
     * countryCodeIso2 comes from the show's country, not the seller, and rtmpUrl is null when the seller
     * has no channel.
     */
    private fun mapSeller(streamingShowData: GetStreamingShowDataQuery.OnShow) =
        Seller(
            id = streamingShowData.seller.id,
            username = streamingShowData.seller.username,
            avatarUrl = streamingShowData.seller.avatarWebPUrl,
            rtmpUrl = streamingShowData.seller.channel?.rtmp,
            countryCodeIso2 = streamingShowData.country.iso2Code,
            isInfluencer = streamingShowData.seller.isInfluencer,
            rating = streamingShowData.seller.sellerRating,
            avatarFrameCosmetics = AvatarFrameCosmeticsMapper.map(streamingShowData.seller.avatarCosmetics.cosmetics.avatarFrame),
            moderators = streamingShowData.seller.allModerators.map { moderator -> moderator.username }
        )

    /**
     * Only the first available emote set is kept, with its emotes in their listed order. An empty
     * list gives null, not an empty set.
     */
    private fun mapEmoteSet(availableEmoteSets: List<GetStreamingShowDataQuery.AvailableEmoteSet>) =
        availableEmoteSets.takeIf {
            it.isNotEmpty()
        }?.let { emoteSets ->
            emoteSets.first().let { emoteSet ->
                ShowData.EmoteSet(
                    emoteSet.name,
                    emoteSet.emotes.map { emote ->
                        ShowData.Emote(
                            emote.id,
                            emote.name,
                            emote.webPUrl
                        )
                    }
                )
            }
        }
}
