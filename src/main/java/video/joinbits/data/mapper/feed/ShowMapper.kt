/*
 * Turns the show-listing GraphQL responses into lists of domain Show objects, a paged show model
 * and the viewer's current-show record. Each entry point unwraps its response down to
 * FeedShowGraphQL fragments and passes each one to mapShow. mapShow builds the Show and leaves
 * seller, category and parent-category conversion to private helpers. Because every path shares
 * mapShow, a change there affects every feed at once. The object holds no state.
 */
package video.joinbits.data.mapper.feed

import android.graphics.Color
import video.joinbits.FollowedSellersLiveShowsQuery
import video.joinbits.FollowedSellersUpcomingShowsQuery
import video.joinbits.GetCurrentShowQuery
import video.joinbits.GetPersonalizedLiveShowsQuery
import video.joinbits.GetPersonalizedShowsQuery
import video.joinbits.GetSeeProfileDataQuery
import video.joinbits.GetUserShowsQuery
import video.joinbits.LiveShowsQuery
import video.joinbits.UpcomingShowsQuery
import video.joinbits.data.mapper.user.AvatarFrameCosmeticsMapper
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.feed.ShowsDataModel
import video.joinbits.domain.model.show.CurrentShow
import video.joinbits.fragment.FeedShowGraphQL

object ShowMapper {

    fun map(data: LiveShowsQuery.Data): List<Show> =
        data.allBroadcastingShows.map { mapShow(it.feedShowGraphQL) }

    fun map(data: UpcomingShowsQuery.Data): List<Show> =
        data.upcomingShowsByStartDateAsc.edges.map { mapShow(it.node.feedShowGraphQL) }

    fun map(data: FollowedSellersLiveShowsQuery.Data): List<Show> =
        data.broadcastingFollowedSellersShows.edges.map { mapShow(it.node.feedShowGraphQL) }

    fun map(data: FollowedSellersUpcomingShowsQuery.Data): List<Show> =
        data.upcomingFollowedSellersShows.edges.map { mapShow(it.node.feedShowGraphQL) }

    /**
     * The !! throws NullPointerException if onUser is null, so this overload fails outright rather
     * than returning an empty list.
     */
    fun map(data: GetUserShowsQuery.Data): List<Show> =
        data.node.onUser!!.pastAndCurrentShowsByStartDateDesc.edges.map { mapShow(it.node.feedShowGraphQL) }

    fun map(data: List<GetSeeProfileDataQuery.Edge>): List<Show> =
        data.map { mapShow(it.node.feedShowGraphQL) }

    fun mapPreviousShows(edges: List<GetSeeProfileDataQuery.Edge1>): List<Show> =
        edges.map { mapShow(it.node.feedShowGraphQL) }

    fun mapPersonalizedShows(data: List<GetPersonalizedShowsQuery.Edge>): List<Show> =
        data.map { mapShow(it.node.feedShowGraphQL) }

    fun mapLiveShows(data: List<GetPersonalizedLiveShowsQuery.Edge>): List<Show> =
        data.map { mapShow(it.node.feedShowGraphQL) }

    /**
     * viewerCount is only the presentUsers connection's totalCount, not the user list itself.
     */
    fun mapShow(show: FeedShowGraphQL) = Show(
        id = show.id,
        name = show.name,
        thumbnailUrl = show.thumbnailWebPUrl,
        isBroadcasting = show.isBroadcasting,
        isPremier = show.isPremier,
        isFeatured = show.isFeatured,
        startAt = show.startAt,
        seller = mapSeller(show.seller),
        category = mapCategory(show.category),
        viewerCount = show.presentUsers.totalCount,
    )

    /**
     * Username and avatar come from the embedded feed user fragment, while the frame is read from
     * the seller's avatar cosmetics and converted by AvatarFrameCosmeticsMapper.
     */
    private fun mapSeller(seller: FeedShowGraphQL.Seller) = Show.Seller(
        seller.feedUserGraphQL.username,
        seller.feedUserGraphQL.avatarWebPUrl,
        AvatarFrameCosmeticsMapper.map(seller.avatarCosmetics.cosmetics.avatarFrame)
    )

    private fun mapCategory(category: FeedShowGraphQL.Category) = Show.Category(
        category.id, category.name, mapParentCategory(category)
    )

    /**
     * Color.parseColor throws IllegalArgumentException on an unparseable string, so one malformed
     * parent colour makes mapShow fail, and with it the whole list being mapped.
     */
    private fun mapParentCategory(category: FeedShowGraphQL.Category) = ShowParentCategory(
        category.parentCategory.id,
        Color.parseColor(category.parentCategory.primaryColor),
        Color.parseColor(category.parentCategory.secondaryColor),
        category.parentCategory.shapeUrl
    )

    /**
     * This mapping matches map(UpcomingShowsQuery.Data) but also keeps pageInfo.hasNextPage, so a
     * caller can decide whether to request another page.
     */
    fun mapShowsDataModel(data: UpcomingShowsQuery.Data): ShowsDataModel {
        val shows = data.upcomingShowsByStartDateAsc.edges.map { mapShow(it.node.feedShowGraphQL) }
        val hasNextPage = data.upcomingShowsByStartDateAsc.pageInfo.hasNextPage
        return ShowsDataModel(shows, hasNextPage)
    }

    /**
     * A null response or any null link in the viewer chain gives an empty list instead of
     * throwing. For example, null data yields CurrentShow(emptyList, emptyList). The first list
     * comes from the past-and-current connection and the second from the current-and-upcoming one.
     */
    fun mapCurrentShow(data: GetCurrentShowQuery.Data?) = CurrentShow(
        data?.viewer?.pastAndCurrentShowsByStartDateDesc?.edges?.map { mapShow(it.node.feedShowGraphQL) }
            .orEmpty(),
        data?.viewer?.currentAndUpcomingShowsByStartDateAsc?.edges?.map { mapShow(it.node.feedShowGraphQL) }
            .orEmpty(),
    )
}
