/*
 * Turns the ShowGiveawayGraphQL fragment into a GiveawayModel. map is the single entry point and
 * hands the audience, product, winner and participant list to private helpers. Both the winner and
 * the participants go through AvatarFrameCosmeticsMapper for their avatar frame.
 */
package video.joinbits.data.mapper.show

import video.joinbits.data.mapper.user.AvatarFrameCosmeticsMapper
import video.joinbits.domain.model.show.GiveawayModel
import video.joinbits.domain.model.show.GiveawayParticipationState
import video.joinbits.domain.model.show.GiveawayType
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.domain.model.show.giveaway.GiveawayProduct
import video.joinbits.fragment.ShowGiveawayGraphQL
import video.joinbits.type.ShowGiveawayAudience
import video.joinbits.type.ShowGiveawayStatus

object GiveawayMapper {

    /**
     * The giveaway counts as open only when its status is OPENED. The viewer's participation flag
     * becomes JOINED or JOIN, and a missing winner stays null.
     */
    fun map(data: ShowGiveawayGraphQL): GiveawayModel =
        GiveawayModel(
            data.id,
            mapType(data.audience),
            mapProduct(data.product),
            data.status == ShowGiveawayStatus.OPENED,
            data.endAt,
            data.viewerCanParticipate,
            if (data.viewerIsParticipating) GiveawayParticipationState.JOINED else GiveawayParticipationState.JOIN,
            data.winner?.let(::mapWinner),
            mapGiveawayParticipants(data.participants.edges),
            data.serverTime
        )

    /**
     * Keeps participants in edge order.
     */
    private fun mapGiveawayParticipants(edges: List<ShowGiveawayGraphQL.Edge>) =
        edges.map { edge ->
            GiveawayParticipant(
                edge.node.username,
                edge.node.avatarWebPUrl,
                AvatarFrameCosmeticsMapper.map(edge.node.avatarCosmetics.cosmetics.avatarFrame)
            )
        }

    private fun mapWinner(winner: ShowGiveawayGraphQL.Winner) =
        GiveawayParticipant(
            winner.username,
            winner.avatarWebPUrl,
            AvatarFrameCosmeticsMapper.map(winner.avatarCosmetics.cosmetics.avatarFrame)
        )

    /**
     * Any audience value not listed here falls back to VIEWERS, the same type PRESENT_USERS maps
     * to.
     */
    private fun mapType(audience: ShowGiveawayAudience) =
        when (audience) {
            ShowGiveawayAudience.PRESENT_USERS -> GiveawayType.VIEWERS
            ShowGiveawayAudience.BUYERS -> GiveawayType.BUYERS
            ShowGiveawayAudience.BUYERS_ORDERS -> GiveawayType.BUYERS_ORDERS
            ShowGiveawayAudience.FOLLOWERS -> GiveawayType.FOLLOWERS
            else -> GiveawayType.VIEWERS
        }

    /**
     * Arguments are positional, with description coming before name.
     */
    private fun mapProduct(product: ShowGiveawayGraphQL.Product) =
        GiveawayProduct(product.description, product.name)
}
