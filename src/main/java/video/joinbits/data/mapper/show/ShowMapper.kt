/*
 * Maps the show node of GetShowDataQuery into one ShowData, assembling the seller, comments,
 * moderation state, current auction and giveaway, category and emotes. map fills ShowData's
 * constructor by position and hands sub-objects to other mappers: currency, avatar frame, comment,
 * moderation, auction and giveaway. The private helpers here convert the category colors and the
 * emote set.
 */
package video.joinbits.data.mapper.show

import android.graphics.Color
import android.net.Uri
import video.joinbits.GetShowDataQuery
import video.joinbits.data.mapper.auction.AuctionDataMapper
import video.joinbits.data.mapper.comment.CommentMapper
import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.data.mapper.moderation.ModerationMapper
import video.joinbits.data.mapper.user.AvatarFrameCosmeticsMapper
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.show.ChannelModel
import video.joinbits.domain.model.show.ShowData
import video.joinbits.type.ShowAuctionStatus

object ShowMapper {

    /**
     * The seller's country is taken from the show's country, and the seller's restriction flag is
     * true only when that ISO code is DE or AT. Each feed item must carry a text-comment fragment,
     * or the !! throws NullPointerException. The auction is kept only when it exists and its
     * status is OPENED, so any other status yields null. The giveaway is null when absent. WebRTC
     * data is created only when the stream info is the IVS WebRTC variant.
     */
    fun map(showData: GetShowDataQuery.OnShow): ShowData =
        ShowData(
            showData.id,
            showData.name,
            showData.description,
            showData.thumbnailWebPUrl,
            showData.country.iso2Code,
            showData.startAt,
            CurrencyMapper.map(showData.currency),
            showData.isBroadcasting,
            showData.isFollowing,
            ChannelModel(Uri.parse(showData.broadcastUrl)),
            ShowData.Seller(
                showData.seller.id, showData.seller.username, showData.seller.avatarWebPUrl,
                showData.country.iso2Code,
                showData.seller.isFollowing,
                showData.seller.isInfluencer,
                ShowData.SellerRestriction(
                    listOf("DE", "AT").contains(showData.country.iso2Code),
                    showData.seller.isProfessionalSeller,
                ),
                showData.seller.sellerRating,
                AvatarFrameCosmeticsMapper.map(showData.seller.avatarCosmetics.cosmetics.avatarFrame),
                showData.seller.allModerators.map { it.username }
            ),
            showData.feedItemsByTimestampDesc.edges.map { edge ->
                CommentMapper.map(edge.node.textCommentInfoGraphQL!!)
            },
            ModerationMapper.mapShowReaction(showData),
            showData.isViewerBlockedFromCommenting,
            showData.presentUsers.totalCount,
            if (showData.currentAuction?.auctionGraphQL == null
                || showData.currentAuction.auctionGraphQL.status != ShowAuctionStatus.OPENED
            ) null else AuctionDataMapper.map(showData.currentAuction.auctionGraphQL),
            if (showData.currentGiveaway == null) null else GiveawayMapper.map(showData.currentGiveaway.showGiveawayGraphQL),
            mapCategory(showData.category),
            mapEmoteSet(showData.availableEmoteSets),
            showData.isPaymentPreAuthorizationRequired,
            showData.paymentPreAuthorizationAmount,
            if (showData.streamInfo.onStreamInfoIVSWebRTC == null) null
            else ShowData.WebRTCData("")
        )

    private fun mapEmoteSet(availableEmoteSets: List<GetShowDataQuery.AvailableEmoteSet>): ShowData.EmoteSet? {
        // With no emote sets the result is null; otherwise only the first set is used and any
        // others are ignored.
        if (availableEmoteSets.isEmpty()) return null
        val set = availableEmoteSets.first()
        return ShowData.EmoteSet(
            set.name,
            set.emotes.map {
                ShowData.Emote(it.id, it.name, it.webPUrl)
            }
        )
    }

    private fun mapCategory(category: GetShowDataQuery.Category) =
        Show.Category(
            category.id, category.name, mapParentCategory(category.parentCategory)
        )

    /**
     * Color.parseColor throws IllegalArgumentException on an unreadable color string, which fails
     * the whole map call.
     */
    private fun mapParentCategory(parentCategory: GetShowDataQuery.ParentCategory) =
        ShowParentCategory(
            parentCategory.id,
            Color.parseColor(parentCategory.primaryColor), Color.parseColor(parentCategory.secondaryColor),
            parentCategory.shapeUrl
        )
}
