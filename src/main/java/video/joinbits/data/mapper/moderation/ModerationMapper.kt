/*
 * Turns ban events and show data into one ModerationReaction: a seller ban, a show ban, an unban,
 * or null when nothing applies to the viewer here. mapModerationReaction filters a subscription
 * event by the given seller and show ids. mapShowReaction reads the ban flags that were loaded
 * with a show.
 */
package video.joinbits.data.mapper.moderation

import video.joinbits.GetShowDataQuery
import video.joinbits.ViewerBannedSubscription
import video.joinbits.domain.model.show.moderation.ModerationReaction
import video.joinbits.domain.model.show.moderation.SellerBan
import video.joinbits.domain.model.show.moderation.ShowBan
import video.joinbits.domain.model.show.moderation.UnBan
import video.joinbits.type.ViewerBannedChangeTypes

object ModerationMapper {

    fun mapModerationReaction(
        viewerBannedChanged: ViewerBannedSubscription.ViewerBannedChanged,
        sellerId: String,
        showId: String
    ): ModerationReaction? {
        // 1: seller ban, 2: show ban, -1: unban, 0: not relevant for this seller/show
        var searchForPosition = 0
        // The show payload is read only when the seller payload is null, because also returns its
        // non-null receiver. A seller payload for another seller leaves the code at 0 and gives
        // null, without checking the show payload.
        viewerBannedChanged.onViewerBannedFromSellerChangePayload?.also { sellerSearch ->
            if (sellerSearch.sellerId == sellerId) {
                searchForPosition =
                    if (sellerSearch.type == ViewerBannedChangeTypes.BANNED_FROM_SELLER) {
                        1
                    } else {
                        -1
                    }
            }
        } ?: viewerBannedChanged.onViewerBannedFromShowChangePayload?.also { showSearch ->
            if (showSearch.showId == showId) {
                searchForPosition =
                    if (showSearch.type == ViewerBannedChangeTypes.BANNED_FROM_SHOW) {
                        2
                    } else {
                        -1
                    }
            }
        }
        // Example: a show payload for showId whose type is not BANNED_FROM_SHOW sets -1, which
        // gives UnBan.
        return when (searchForPosition) {
            1 -> SellerBan
            2 -> ShowBan
            -1 -> UnBan
            else -> {
                null
            }
        }
    }

    fun mapShowReaction(showData: GetShowDataQuery.OnShow): ModerationReaction? {
        // A show ban is checked first, so a viewer flagged for both bans is reported as ShowBan.
        return if (showData.isViewerBannedFromShow) {
            ShowBan
        } else if (showData.isViewerBannedFromSeller) {
            SellerBan
        } else {
            null
        }
    }

}
