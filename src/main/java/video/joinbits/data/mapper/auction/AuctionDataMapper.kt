/*
 * Converts an auction GraphQL fragment into the domain auction model. Currency and avatar frame
 * conversion are handed to their own mappers, and the server status is folded into the smaller
 * domain status set.
 */
package video.joinbits.data.mapper.auction

import org.joda.time.DateTime
import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.data.mapper.user.AvatarFrameCosmeticsMapper
import video.joinbits.domain.model.show.AuctionDataModel
import video.joinbits.domain.model.show.AuctionDataStatus
import video.joinbits.domain.model.show.auction.AuctionWinner
import video.joinbits.fragment.AuctionGraphQL
import video.joinbits.type.ShowAuctionStatus

object AuctionDataMapper {

    /**
     * Amounts stay in euro cents as received. A missing endAt falls back to DateTime(), the
     * device's current time at mapping, so such an auction reads as ending now.
     */
    fun map(auction: AuctionGraphQL) = AuctionDataModel(
        id = auction.id,
        productId = auction.product.id,
        productName = auction.product.name,
        productDescription = auction.product.description,
        amount = auction.amountEuroCents,
        estimatedShippingAmountForViewer = auction.product.estimatedShippingAmountEuroCentsForViewer,
        auctionBidSuggestion = auction.suggestedBidAmountCents,
        currency = CurrencyMapper.map(auction.product.currency),
        endDate = auction.endAt ?: DateTime(),
        winningUser = mapWinningUser(auction.winningUser),
        auctionStatus = mapStatus(auction.status),
        orderId = auction.orderIfAuthorized?.id,
        serverTime = auction.serverTime,
    )

    /**
     * A null winner maps to null; otherwise the username, WebP avatar URL and mapped avatar frame
     * are copied.
     */
    private fun mapWinningUser(winningUser: AuctionGraphQL.WinningUser?) = winningUser?.let {
        AuctionWinner(
            username = it.username,
            avatarUrl = it.avatarWebPUrl,
            avatarFrameCosmetics = AvatarFrameCosmeticsMapper.map(it.avatarCosmetics.cosmetics.avatarFrame)
        )
    }

    /**
     * COUNTDOWN is folded into CLOSED, so the domain model has no countdown state; a null or any
     * other server value gives UNKNOWN.
     */
    private fun mapStatus(status: ShowAuctionStatus?) = when (status) {
        ShowAuctionStatus.OPENED -> AuctionDataStatus.OPENED
        ShowAuctionStatus.COUNTDOWN -> AuctionDataStatus.CLOSED
        ShowAuctionStatus.CLOSED -> AuctionDataStatus.CLOSED
        else -> AuctionDataStatus.UNKNOWN
    }
}
