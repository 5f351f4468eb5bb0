package video.joinbits.domain.repository.show

import kotlinx.coroutines.flow.Flow
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowsDataModel
import video.joinbits.domain.model.show.CurrentShow
import video.joinbits.domain.model.show.LiteProductModel
import video.joinbits.domain.model.show.ProductChangedEvent
import video.joinbits.domain.model.show.ProductModel
import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.show.moderation.ModerationReaction
import video.joinbits.domain.model.streaming.StreamingShowData

/**
 * Reads that can change over time return Flows, which run only when collected. One-shot operations
 * such as reminders, lite products and the RTC token are suspend functions.
 */
interface ShowRepository {

    /**
     * Gets Show details
     *
     * @param showId The ID of the show to fetch
     *
     * @return The Show
     */
    fun getShowData(showId: String): Flow<ShowData>

    /**
     * Gets show streaming information
     *
     * @param showId The ID of the show to fetch
     *
     * @return The streaming data of the show
     */
    fun getStreamingShowData(showId: String): Flow<StreamingShowData>

    /**
     * Emits Unit, so collectors learn only that presence was marked or that it failed. No data
     * comes back.
     */
    fun markSelfPresence(showId: String): Flow<Unit>

    /**
     *
     * @return The current live Show
     */
    suspend fun getCurrentShow(): CurrentShow

    /**
     * Gets live shows
     *
     * @param categoriesId The list of categories to filter the shows by
     *
     * @return The list of live shows
     */
    fun getLiveShows(categoriesId: List<String> = emptyList(), filterByLanguage: Boolean): Flow<List<Show>>

    /**
     * Gets upcoming shows
     *
     * @param categoriesId The list of categories to filter the shows by
     *
     * @return The list of upcoming shows
     */
    fun getUpcomingShows(categoriesId: List<String> = emptyList(), filterByLanguage: Boolean): Flow<List<Show>>

    /**
     * Like getUpcomingShows, but returns a ShowsDataModel instead of a plain list. An empty
     * categoriesId is the default and applies no category filter.
     */
    fun getPaginatedUpcomingShows(categoriesId: List<String> = emptyList(), filterByLanguage: Boolean, fetchNext: Boolean): Flow<ShowsDataModel>


    /**
     * Gets premier live shows
     *
     * @return The list of live shows
     */
    fun getVoggtPremierLiveShows(): Flow<List<Show>>

    /**
     * Gets premier upcoming shows
     *
     * @return The list of upcoming shows
     */
    fun getVoggtPremierUpcomingShows(): Flow<List<Show>>

    /**
     * The premier shows of the feed, live and upcoming.
     */
    fun getVoggtPremierShows(): Flow<List<Show>>

    /**
     * Gets live shows from the vendors that the authenticated user follows
     *
     * @return The list of live shows
     */
    fun getFollowedSellersLiveShows(): Flow<List<Show>>

    /**
     * Gets upcoming shows from the vendors that the user follows
     *
     * @return The list of upcoming shows
     */
    fun getFollowedSellersUpcomingShows(): Flow<List<Show>>

    /**
     * Gets personalized FEED live shows.
     *
     * @return The list of live shows
     */
    fun getPersonalizedFeedLiveShows(shouldRefresh: Boolean, fetchNext: Boolean): Flow<List<Show>>

    /**
     * Gets personalized FEED shows.
     *
     * @return The list of shows
     */
    fun getPersonalizedFeedShows(shouldRefresh: Boolean, fetchNext: Boolean): Flow<List<Show>>

    /**
     * Gets the shows of the given user
     *
     * @return The list shows
     */
    fun getUserShows(userId: String): Flow<List<Show>>

    /**
     * One show of the feed, by id.
     */
    fun getShow(showId: String): Flow<Show>

    /**
     * Subscribe to receive show start events
     */
    fun subscribeShowStart(): Flow<String>

    /**
     * Subscribe to receive show start events for the specified categories
     */
    fun subscribeShowStartForCategories(categoriesId: List<String>): Flow<Show>

    /**
     * Subscribe to receive show end events
     */
    fun subscribeShowEnd(): Flow<String>

    /**
     * Returns a flow of refreshed viewers count
     */
    fun subscribeViewersCount(showId: String): Flow<Int?>

    /**
     * Fetch the show country
     * @param showId The ID of the show to fetch
     */
    fun getShowCountry(showId: String): Flow<String>

    /**
     * Set show reminder
     *
     * @param showId The ID of the show to set reminder for
     *
     * @return Boolean if mutation successful
     */
    suspend fun setReminder(showId: String): Boolean

    /**
     * Unset show reminder
     *
     * @param showId The ID of the show reminder to remove
     *
     * @return Boolean if mutation successful
     */
    suspend fun unsetReminder(showId: String): Boolean

    /**
     * Get list of lite products in a show
     *
     * @param showId The ID of the show to fetch
     */
    suspend fun getLiteProducts(showId: String): List<LiteProductModel>

    /**
     * Returns a flow of the list of products
     */
    fun getProducts(showId: String): Flow<List<ProductModel>>

    /**
     * Each emitted Boolean is the viewer's current commenting state, not a single event.
     */
    fun subscribeViewerBlockedFromCommenting(showId: String): Flow<Boolean>

    /**
     * Needs the sellerId as well as the showId. Each reaction is emitted as a ModerationReaction.
     */
    fun subscribeViewerBanned(showId: String, sellerId: String): Flow<ModerationReaction>

    /**
     * Both follow and unfollow emit the updated ProductModel, so callers can replace their copy
     * instead of toggling local state.
     */
    fun followProduct(productId: String): Flow<ProductModel>

    fun unfollowProduct(productId: String): Flow<ProductModel>

    /**
     * The element type is nullable, so collectors must handle null events as well as
     * ProductChangedEvent values.
     */
    fun subscribeProductsChange(showId: String): Flow<ProductChangedEvent?>

    /**
     * Suspends until the token is available and returns it as a plain String.
     */
    suspend fun getShowRTCToken(showId: String): String
}
