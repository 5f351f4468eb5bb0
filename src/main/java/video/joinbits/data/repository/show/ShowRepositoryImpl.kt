/*
 * Turns GraphQL queries, mutations and subscriptions into domain flows and suspend results for
 * shows, products, streaming and moderation. Each flow method builds one Apollo operation, turns
 * it into a Flow and hands that flow to a wrapper class, which produces the domain type. The
 * single-shot suspend methods call execute() and map the one response instead. Three cursor fields
 * carry paging position between calls. A call with fetchNext false clears its cursor and loads the
 * first page, and a later call with fetchNext true continues from whatever cursor is stored by
 * then, so the first-page call has to come first.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import video.joinbits.FeedShowEndSubscription
import video.joinbits.FeedShowStartSubscription
import video.joinbits.FollowProductMutation
import video.joinbits.FollowShowMutation
import video.joinbits.FollowedSellersLiveShowsQuery
import video.joinbits.FollowedSellersUpcomingShowsQuery
import video.joinbits.GenerateWebRTCTokenMutation
import video.joinbits.GetCurrentShowQuery
import video.joinbits.GetLiteProductsQuery
import video.joinbits.GetPersonalizedLiveShowsQuery
import video.joinbits.GetPersonalizedShowsQuery
import video.joinbits.GetProductsQuery
import video.joinbits.GetShowCountryDataQuery
import video.joinbits.GetShowDataQuery
import video.joinbits.GetStreamingShowDataQuery
import video.joinbits.GetUserShowsQuery
import video.joinbits.LiveShowsQuery
import video.joinbits.SelfPresenceInShowSubscription
import video.joinbits.ShowProductsChangedSubscription
import video.joinbits.ShowStartSubscription
import video.joinbits.UnFollowProductMutation
import video.joinbits.UnfollowShowMutation
import video.joinbits.UpcomingShowsQuery
import video.joinbits.ViewerBannedSubscription
import video.joinbits.ViewerBlockedFromCommentingSubscription
import video.joinbits.ViewersCountSubscription
import video.joinbits.core.kotlin.mapToUnit
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.data.mapper.product.ProductMapper
import video.joinbits.data.mapper.token.TokenMapper
import video.joinbits.data.repository.assertNoGraphQLErrors
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowsDataModel
import video.joinbits.domain.model.show.CurrentShow
import video.joinbits.domain.model.show.LiteProductModel
import video.joinbits.domain.model.show.ProductChangedEvent
import video.joinbits.domain.model.show.ProductModel
import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.show.moderation.ModerationReaction
import video.joinbits.domain.model.streaming.StreamingShowData
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.type.GenerateIVSWebRTCTokenInputV2

/**
 * Builds show, product and moderation flows from GraphQL. Queries and mutations use get(), and
 * most subscriptions use getForSub(). The cursor fields make paging stateful, so callers that
 * share an instance also share paging position.
 */
class ShowRepositoryImpl @Inject constructor(
    internal val apolloProvider: ApolloProvider
) : ShowRepository {

    /**
     * Page cursors of getPersonalizedFeedShows and getPersonalizedFeedLiveShows, one each.
     */
    internal var lastPersonalizedShowsCursor: String? = null
    internal var lastPersonalizedLiveShowsCursor: String? = null
    /**
     * Cursor of getPaginatedUpcomingShows. The cursor fields are internal rather than private, so
     * code in the same module that is handed this repository, as the paging wrappers are, can read
     * and write them.
     */
    internal var lastUpcomingShowsCursor: String? = null

    /**
     * An empty category list becomes Optional.Absent, so the argument is left out of the request
     * rather than sent as an empty list.
     */
    override fun getLiveShows(categoriesId: List<String>, filterByLanguage: Boolean): Flow<List<Show>> =
        apolloProvider.get().query(
            LiveShowsQuery(
                if (categoriesId.isEmpty()) Optional.Absent else Optional.Present(categoriesId),
                Optional.Present(filterByLanguage),
                Optional.Absent
            )
        ).toFlow()
            .let { LiveShowsFlow(it) }

    override fun getUpcomingShows(categoriesId: List<String>, filterByLanguage: Boolean): Flow<List<Show>> =
        apolloProvider.get().query(
            UpcomingShowsQuery(
                30,
                Optional.Absent,
                if (categoriesId.isEmpty()) Optional.Absent else Optional.Present(categoriesId),
                Optional.Present(filterByLanguage)
            )
        ).toFlow()
            // Recording the end cursor lets a later getPaginatedUpcomingShows(fetchNext = true)
            // continue after this first page of 30.
            .let { UpcomingShowsFlow(it, this) }

    /**
     * Worked sequence: fetchNext false clears the cursor and requests the first 30 shows. Once a
     * cursor is stored, fetchNext true requests the 30 after it. With no cursor stored, fetchNext
     * true returns flowOf(), which completes without emitting, so callers see no further pages.
     */
    override fun getPaginatedUpcomingShows(
        categoriesId: List<String>,
        filterByLanguage: Boolean,
        fetchNext: Boolean
    ): Flow<ShowsDataModel> = run {
        when {
            fetchNext && lastUpcomingShowsCursor == null ->
                return@run flowOf()

            fetchNext.not() -> lastUpcomingShowsCursor = null
        }

        // The cursor is read once, here, when the query object is built, so a later change to the
        // field does not alter this flow's request. Optional.Present(null) sends an explicit null
        // cursor on the first page.
        apolloProvider.get().query(
            UpcomingShowsQuery(
                30,
                Optional.Present(lastUpcomingShowsCursor),
                if (categoriesId.isEmpty()) Optional.Absent else Optional.Present(categoriesId),
                Optional.Present(filterByLanguage)
            )
        ).toFlow().let { PaginatedUpcomingShowsFlow(it, this) }
    }

    /**
     * The follow state comes from the server, so this flow takes no arguments and keeps no cursor.
     */
    override fun getFollowedSellersLiveShows(): Flow<List<Show>> =
        apolloProvider.get().query(FollowedSellersLiveShowsQuery(50)).toFlow()
            .let { FollowedSellersLiveShowsFlow(it) }

    override fun getFollowedSellersUpcomingShows(): Flow<List<Show>> =
        apolloProvider.get().query(FollowedSellersUpcomingShowsQuery(50)).toFlow()
            .let { FollowedSellersUpcomingShowsFlow(it) }

    override fun getVoggtPremierLiveShows(): Flow<List<Show>> =
        apolloProvider.get().query(
            LiveShowsQuery(Optional.Absent, Optional.Present(true), Optional.Present(true))
        ).toFlow()
            .let { VoggtPremierLiveShowsFlow(it) }

    override fun getVoggtPremierUpcomingShows(): Flow<List<Show>> =
        apolloProvider.get().query(
            UpcomingShowsQuery(
                30,
                Optional.Absent,
                Optional.Absent,
                Optional.Present(true),
                Optional.Present(true)
            )
        ).toFlow()
            .let { VoggtPremierUpcomingShowsFlow(it) }

    /**
     * The premier shows of the feed: the live ones, then the upcoming ones.
     */
    override fun getVoggtPremierShows(): Flow<List<Show>> =
        combine(getVoggtPremierLiveShows(), getVoggtPremierUpcomingShows()) { live, upcoming -> live + upcoming }

    override fun getUserShows(userId: String): Flow<List<Show>> =
        apolloProvider.get().query(
            GetUserShowsQuery(userId, 10)
        ).toFlow()
            .let { UserShowsFlow(it) }

    /**
     * Same paging rules as getPaginatedUpcomingShows, with a separate cursor. shouldRefresh is
     * forwarded unchanged on every page, including pages reached with fetchNext true.
     */
    override fun getPersonalizedFeedShows(
        shouldRefresh: Boolean,
        fetchNext: Boolean
    ): Flow<List<Show>> = run {
        when {
            fetchNext && lastPersonalizedShowsCursor == null ->
                return@run flowOf()

            fetchNext.not() -> lastPersonalizedShowsCursor = null
        }

        // Optional.presentIfNotNull yields Absent for a null cursor, so the first page leaves the
        // cursor argument out of the request instead of sending null.
        apolloProvider.get().query(
            GetPersonalizedShowsQuery(
                30,
                Optional.presentIfNotNull(lastPersonalizedShowsCursor),
                shouldRefresh
            )
        ).toFlow().let { PersonalizedShowsFlow(it, this) }
    }

    /**
     * The live feed keeps its own cursor, so paging it never moves the position of
     * getPersonalizedFeedShows, and the reverse also holds.
     */
    override fun getPersonalizedFeedLiveShows(
        shouldRefresh: Boolean,
        fetchNext: Boolean
    ): Flow<List<Show>> = run {
        when {
            fetchNext && lastPersonalizedLiveShowsCursor == null ->
                return@run flowOf()

            fetchNext.not() -> lastPersonalizedLiveShowsCursor = null
        }

        apolloProvider.get().query(
            GetPersonalizedLiveShowsQuery(
                30,
                Optional.presentIfNotNull(lastPersonalizedLiveShowsCursor),
                shouldRefresh
            )
        ).toFlow().let { PersonalizedLiveShowsFlow(it, this) }
    }

    override fun subscribeShowStart(): Flow<String> =
        apolloProvider.getForSub().subscription(FeedShowStartSubscription()).toFlow()
            .let { ShowStartMapFlow(it) }

    override fun subscribeShowEnd(): Flow<String> =
        apolloProvider.getForSub().subscription(FeedShowEndSubscription()).toFlow()
            .let { ShowEndMapFlow(it) }

    /**
     * Starts outside the listed categories are dropped, and an empty list drops every event.
     */
    override fun subscribeShowStartForCategories(categoriesId: List<String>): Flow<Show> =
        apolloProvider.getForSub().subscription(ShowStartSubscription()).toFlow()
            .let { ShowStartCategoriesFilterFlow(it, categoriesId) }
            .let { ShowStartCategoriesMapFlow(it) }

    override fun subscribeProductsChange(showId: String): Flow<ProductChangedEvent> =
        apolloProvider.getForSub().subscription(ShowProductsChangedSubscription(showId)).toFlow()
            .let { ProductsChangeFlow(it) }

    /**
     * The mutation runs when the returned flow is collected, not when this method is called.
     */
    override fun followProduct(productId: String): Flow<ProductModel> =
        apolloProvider.get().mutation(FollowProductMutation(productId)).toFlow()
            .let { FollowProductFlow(it) }

    override fun unfollowProduct(productId: String): Flow<ProductModel> =
        apolloProvider.get().mutation(UnFollowProductMutation(productId)).toFlow()
            .let { UnfollowProductFlow(it) }

    /**
     * flatMapLatest cancels the emitShowData flow started for the previous ShowData whenever the
     * query emits a newer one, so downstream only ever follows the latest show data.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getShowData(showId: String): Flow<ShowData> =
        apolloProvider.get().query(GetShowDataQuery(showId, 15, Optional.Absent, 0)).toFlow()
            .let { GetShowDataMapFlow(it) }
            .flatMapLatest { showData -> flow { emitShowData(this@ShowRepositoryImpl, showId, showData) } }

    /**
     * A show of the feed, read from the show's own data: the feed's start and end events carry
     * only the id. The show's data holds no premier or featured flag, so both are false.
     */
    override fun getShow(showId: String): Flow<Show> =
        apolloProvider.get().query(GetShowDataQuery(showId, 0, Optional.Absent, 0)).toFlow()
            .let { GetShowDataMapFlow(it) }
            .map {
                // The arguments are positional, so their order must match Show's constructor
                // parameters. Swapping the two false flags or the seller fields would still
                // compile.
                Show(
                    it.id, it.name, it.thumbnailUrl, it.isBroadcasting, false, false, it.startDate,
                    Show.Seller(it.seller.username, it.seller.avatarUrl, it.seller.avatarFrameCosmetics),
                    it.category, it.initialViewersCount,
                )
            }

    /**
     * dataAssertNoErrors throws when the response has GraphQL errors or no data, so a failed token
     * request ends in an exception, never in an empty token.
     */
    override suspend fun getShowRTCToken(showId: String): String = run {
        TokenMapper.map(
            apolloProvider.get().mutation(
                GenerateWebRTCTokenMutation(GenerateIVSWebRTCTokenInputV2(showId))
            ).execute().dataAssertNoErrors.generateIVSWebRTCTokenV2
        )
    }

    /**
     * For each StreamingShowData, a new helper is built for this repository and show and is
     * invoked with the collector and that data. A newer value cancels the invocation still
     * running.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getStreamingShowData(showId: String): Flow<StreamingShowData> =
        apolloProvider.get().query(GetStreamingShowDataQuery(showId, 15, Optional.Absent, 0)).toFlow()
            .let { GetStreamingShowDataMapFlow(it) }
            .flatMapLatest { showData -> flow { StreamingShowDataFlatMapLatest(this@ShowRepositoryImpl, showId)(this, showData) } }

    /**
     * The country is read through a query of its own, separate from getShowData.
     */
    override fun getShowCountry(showId: String): Flow<String> =
        apolloProvider.get().query(GetShowCountryDataQuery(showId)).toFlow()
            .let { ShowCountryFlow(it) }

    override fun getProducts(showId: String): Flow<List<ProductModel>> =
        apolloProvider.get().query(GetProductsQuery(showId)).toFlow()
            .let { ProductsFlow(it) }

    /**
     * with(ProductMapper) brings mapLiteProducts into scope as an extension on the response data.
     */
    override suspend fun getLiteProducts(showId: String): List<LiteProductModel> =
        with(ProductMapper) {
            // Unlike most methods here, this suspends for one response and returns a plain list
            // rather than a flow.
            apolloProvider.get().query(GetLiteProductsQuery(showId)).execute().assertNoGraphQLErrors()
                .dataAssertNoErrors.mapLiteProducts()
        }

    override fun subscribeViewersCount(showId: String): Flow<Int> =
        apolloProvider.getForSub().subscription(ViewersCountSubscription(showId)).toFlow()
            .let { ViewersCountFlow(it) }

    /**
     * ViewerBannedSubscription takes no arguments, so sellerId and showId reach only
     * ViewerBannedMapFlow. The server sends the same event stream whatever values are passed.
     */
    override fun subscribeViewerBanned(showId: String, sellerId: String): Flow<ModerationReaction> =
        apolloProvider.get().subscription(ViewerBannedSubscription()).toFlow()
            .let { ViewerBannedMapFlow(it, sellerId, showId) }

    /**
     * The Boolean comes from ViewerBlockedFromCommentingFlow, one value per subscription event.
     */
    override fun subscribeViewerBlockedFromCommenting(showId: String): Flow<Boolean> =
        apolloProvider.getForSub().subscription(ViewerBlockedFromCommentingSubscription(showId))
            .toFlow()
            .let { ViewerBlockedFromCommentingFlow(it) }

    /**
     * Every subscription payload is discarded, so callers receive one Unit per event with no data.
     */
    override fun markSelfPresence(showId: String): Flow<Unit> =
        apolloProvider.getForSub().subscription(SelfPresenceInShowSubscription(showId)).toFlow()
            .mapToUnit()

    /**
     * The response's data, which Apollo types as nullable, goes to mapCurrentShow as it is, after
     * the GraphQL error check. The other single-shot calls read dataAssertNoErrors instead.
     */
    override suspend fun getCurrentShow(): CurrentShow = ShowMapper.mapCurrentShow(
        apolloProvider.get()
            .query(GetCurrentShowQuery()).execute()
            .assertNoGraphQLErrors()
            .data
    )

    /**
     * The result is the server's ok flag. A GraphQL error or missing data throws rather than
     * returning false.
     */
    override suspend fun setReminder(showId: String): Boolean =
        apolloProvider.get().mutation(FollowShowMutation(showId)).execute()
            .assertNoGraphQLErrors()
            .dataAssertNoErrors.followShow.ok

    /**
     * Mirrors setReminder with the unfollow mutation: false only when the server reports ok as
     * false.
     */
    override suspend fun unsetReminder(showId: String): Boolean =
        apolloProvider.get().mutation(UnfollowShowMutation(showId)).execute()
            .assertNoGraphQLErrors()
            .dataAssertNoErrors.unfollowShow.ok
}
