package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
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
 * most subscriptions use getForSub(). The two cursor fields make paging stateful, so callers that
 * share an instance also share paging position.
 */
class ShowRepositoryImpl @Inject constructor(
    private val apolloProvider: ApolloProvider
) : ShowRepository {

    /**
     * Shared by getPersonalizedFeedShows and getPersonalizedFeedLiveShows: a page loaded by either
     * one moves the cursor that the other resumes from.
     */
    private var lastPersonalizedShowsCursor: String? = null
    /**
     * Written by both getUpcomingShows and getPaginatedUpcomingShows, so a fetchNext call
     * continues after whichever of them last delivered a page.
     */
    private var lastUpcomingShowsCursor: String? = null

    /**
     * An empty category list is sent as an absent argument, so no category filter is applied. It
     * is not sent as an empty list.
     */
    override fun getLiveShows(categoriesId: List<String>, filterByLanguage: Boolean): Flow<List<Show>> =
        apolloProvider.get().query(
            LiveShowsQuery(
                if (categoriesId.isEmpty()) Optional.Absent else Optional.Present(categoriesId),
                Optional.Present(filterByLanguage),
                Optional.Absent
            )
        ).toFlow()
            .map { response -> ShowMapper.mapLiveShows(response.dataAssertNoErrors()) }

    override fun getUpcomingShows(categoriesId: List<String>, filterByLanguage: Boolean): Flow<List<Show>> =
        apolloProvider.get().query(
            UpcomingShowsQuery(
                30,
                Optional.Absent,
                if (categoriesId.isEmpty()) Optional.Absent else Optional.Present(categoriesId),
                Optional.Present(filterByLanguage)
            )
        ).toFlow()
            .map { response ->
                val data = response.dataAssertNoErrors()
                // Recording the end cursor here lets a later getPaginatedUpcomingShows(fetchNext =
                // true) continue after this first page of 30.
                lastUpcomingShowsCursor = data.upcomingShows.pageInfo.endCursor
                ShowMapper.mapUpcomingShows(data)
            }

    override fun getPaginatedUpcomingShows(
        categoriesId: List<String>,
        filterByLanguage: Boolean,
        fetchNext: Boolean
    ): Flow<ShowsDataModel> = run {
        when {
            // A null cursor on fetchNext means either no page has been loaded yet or the last page
            // had no endCursor. In both cases an empty flow is returned, which completes without
            // emitting and sends no query.
            fetchNext && lastUpcomingShowsCursor == null ->
                return@run flowOf()

            // A fresh load clears the cursor so the query starts from the first page instead of
            // resuming.
            fetchNext.not() -> lastUpcomingShowsCursor = null
        }

        apolloProvider.get().query(
            UpcomingShowsQuery(
                30,
                Optional.Present(lastUpcomingShowsCursor),
                if (categoriesId.isEmpty()) Optional.Absent else Optional.Present(categoriesId),
                Optional.Present(filterByLanguage)
            )
        ).toFlow().map { response ->
            val data = response.dataAssertNoErrors()
            // The cursor moves only when the returned flow is collected and a response arrives,
            // not when this method returns. Calling fetchNext again before then requests the same
            // page.
            lastUpcomingShowsCursor = data.upcomingShows.pageInfo.endCursor
            ShowMapper.mapPaginatedUpcomingShows(data)
        }
    }

    override fun getFollowedSellersLiveShows(): Flow<List<Show>> =
        apolloProvider.get().query(FollowedSellersLiveShowsQuery(50)).toFlow()
            .map { response -> ShowMapper.mapFollowedSellersLiveShows(response.dataAssertNoErrors()) }

    override fun getFollowedSellersUpcomingShows(): Flow<List<Show>> =
        apolloProvider.get().query(FollowedSellersUpcomingShowsQuery(50)).toFlow()
            .map { response -> ShowMapper.mapFollowedSellersUpcomingShows(response.dataAssertNoErrors()) }

    /**
     * Same query as getLiveShows, with no category filter and both flags set to true.
     */
    override fun getVoggtPremierLiveShows(): Flow<List<Show>> =
        apolloProvider.get().query(
            LiveShowsQuery(Optional.Absent, Optional.Present(true), Optional.Present(true))
        ).toFlow()
            .map { response -> ShowMapper.mapLiveShows(response.dataAssertNoErrors()) }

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
            .map { response -> ShowMapper.mapUpcomingShows(response.dataAssertNoErrors()) }

    override fun getUserShows(userId: String): Flow<List<Show>> =
        apolloProvider.get().query(
            GetUserShowsQuery(userId, 10)
        ).toFlow()
            .map { response -> ShowMapper.mapUserShows(response.dataAssertNoErrors()) }

    override fun getPersonalizedFeedShows(
        shouldRefresh: Boolean,
        fetchNext: Boolean
    ): Flow<List<Show>> = run {
        when {
            // Same cursor rules as getPaginatedUpcomingShows. Here a null cursor is sent as an
            // absent argument rather than an explicit null.
            fetchNext && lastPersonalizedShowsCursor == null ->
                return@run flowOf()

            fetchNext.not() -> lastPersonalizedShowsCursor = null
        }

        apolloProvider.get().query(
            GetPersonalizedShowsQuery(
                30,
                Optional.presentIfNotNull(lastPersonalizedShowsCursor),
                shouldRefresh
            )
        ).toFlow().map { response ->
            val data = response.dataAssertNoErrors()
            lastPersonalizedShowsCursor = data.personalizedShows.pageInfo.endCursor
            ShowMapper.mapPersonalizedShows(data)
        }
    }

    override fun getPersonalizedFeedLiveShows(
        shouldRefresh: Boolean,
        fetchNext: Boolean
    ): Flow<List<Show>> = run {
        when {
            fetchNext && lastPersonalizedShowsCursor == null ->
                return@run flowOf()

            fetchNext.not() -> lastPersonalizedShowsCursor = null
        }

        apolloProvider.get().query(
            GetPersonalizedLiveShowsQuery(
                30,
                Optional.presentIfNotNull(lastPersonalizedShowsCursor),
                shouldRefresh
            )
        ).toFlow().map { response ->
            val data = response.dataAssertNoErrors()
            lastPersonalizedShowsCursor = data.personalizedLiveShows.pageInfo.endCursor
            ShowMapper.mapPersonalizedLiveShows(data)
        }
    }

    override fun subscribeShowStart(): Flow<String> =
        apolloProvider.getForSub().subscription(FeedShowStartSubscription()).toFlow()
            .map { response -> response.dataAssertNoErrors().feedShowStart.id }

    override fun subscribeShowEnd(): Flow<String> =
        apolloProvider.getForSub().subscription(FeedShowEndSubscription()).toFlow()
            .map { response -> response.dataAssertNoErrors().feedShowEnd.id }

    /**
     * This filter reads data without asserting, so responses with null data are dropped rather
     * than failing. Starts outside the listed categories are also dropped, and an empty list drops
     * every event.
     */
    override fun subscribeShowStartForCategories(categoriesId: List<String>): Flow<Show> =
        apolloProvider.getForSub().subscription(ShowStartSubscription()).toFlow()
            .filter { response -> response.data?.showStart?.categoryId in categoriesId }
            .map { response -> ShowMapper.mapShowStart(response.dataAssertNoErrors()) }

    override fun subscribeProductsChange(showId: String): Flow<ProductChangedEvent> =
        apolloProvider.getForSub().subscription(ShowProductsChangedSubscription(showId)).toFlow()
            .map { response -> ProductMapper.mapProductChangedEvent(response.dataAssertNoErrors()) }

    override fun followProduct(productId: String): Flow<ProductModel> =
        apolloProvider.get().mutation(FollowProductMutation(productId)).toFlow()
            .map { response -> ProductMapper.mapFollowProduct(response.dataAssertNoErrors()) }

    override fun unfollowProduct(productId: String): Flow<ProductModel> =
        apolloProvider.get().mutation(UnFollowProductMutation(productId)).toFlow()
            .map { response -> ProductMapper.mapUnfollowProduct(response.dataAssertNoErrors()) }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getShowData(showId: String): Flow<ShowData> =
        apolloProvider.get().query(GetShowDataQuery(showId, 15, Optional.Absent, 0)).toFlow()
            .map { response -> ShowMapper.mapShowData(response.dataAssertNoErrors()) }
            .flatMapLatest { showData ->
                getProducts(showId).map { products -> showData.copy(products = products) }
            }

    /**
     * One-shot mutation via execute(). Errors surface as exceptions from this suspend call, not as
     * flow failures.
     */
    override suspend fun getShowRTCToken(showId: String): String = run {
        TokenMapper.map(
            apolloProvider.get().mutation(
                GenerateWebRTCTokenMutation(GenerateIVSWebRTCTokenInputV2(showId))
            ).execute().dataAssertNoErrors().generateIVSWebRTCTokenV2
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getStreamingShowData(showId: String): Flow<StreamingShowData> =
        apolloProvider.get().query(GetStreamingShowDataQuery(showId, 15, Optional.Absent, 0)).toFlow()
            .map { response -> ShowMapper.mapStreamingShowData(response.dataAssertNoErrors()) }
            .flatMapLatest { showData ->
                getProducts(showId).map { products -> showData.copy(products = products) }
            }

    override fun getShowCountry(showId: String): Flow<String> =
        apolloProvider.get().query(GetShowCountryDataQuery(showId)).toFlow()
            .map { response -> response.dataAssertNoErrors().show.country }

    override fun getProducts(showId: String): Flow<List<ProductModel>> =
        apolloProvider.get().query(GetProductsQuery(showId)).toFlow()
            .map { response -> ProductMapper.mapProducts(response.dataAssertNoErrors()) }

    /**
     * One-shot query: errors are checked once and the mapped list is returned directly instead of
     * as a flow.
     */
    override suspend fun getLiteProducts(showId: String): List<LiteProductModel> =
        ProductMapper.mapLiteProducts(
            apolloProvider.get().query(GetLiteProductsQuery(showId)).execute().assertNoGraphQLErrors()
                .dataAssertNoErrors()
        )

    override fun subscribeViewersCount(showId: String): Flow<Int> =
        apolloProvider.getForSub().subscription(ViewersCountSubscription(showId)).toFlow()
            .map { response -> response.dataAssertNoErrors().viewersCount.count }

    /**
     * The subscription takes no arguments. showId and sellerId reach only the mapper, which builds
     * the ModerationReaction from them.
     */
    override fun subscribeViewerBanned(showId: String, sellerId: String): Flow<ModerationReaction> =
        apolloProvider.get().subscription(ViewerBannedSubscription()).toFlow()
            .map { response -> ShowMapper.mapViewerBanned(response.dataAssertNoErrors(), sellerId, showId) }

    override fun subscribeViewerBlockedFromCommenting(showId: String): Flow<Boolean> =
        apolloProvider.getForSub().subscription(ViewerBlockedFromCommentingSubscription(showId))
            .toFlow()
            .map { response -> response.dataAssertNoErrors().viewerBlockedFromCommenting.isBlocked }

    /**
     * Presence is held only while this flow is collected. Payloads are discarded, and each event
     * becomes a single Unit.
     */
    override fun markSelfPresence(showId: String): Flow<Unit> =
        apolloProvider.getForSub().subscription(SelfPresenceInShowSubscription(showId)).toFlow()
            .mapToUnit()

    /**
     * Data goes to the mapper after the GraphQL error check only. It is not asserted non-null here
     * as it is in the other calls.
     */
    override suspend fun getCurrentShow(): CurrentShow = ShowMapper.mapCurrentShow(
        apolloProvider.get()
            .query(GetCurrentShowQuery()).execute()
            .assertNoGraphQLErrors()
            .data
    )

    override suspend fun setReminder(showId: String): Boolean =
        apolloProvider.get().mutation(FollowShowMutation(showId)).execute()
            .assertNoGraphQLErrors()
            .dataAssertNoErrors().followShow.ok

    override suspend fun unsetReminder(showId: String): Boolean =
        apolloProvider.get().mutation(UnfollowShowMutation(showId)).execute()
            .assertNoGraphQLErrors()
            .dataAssertNoErrors().unfollowShow.ok
}
