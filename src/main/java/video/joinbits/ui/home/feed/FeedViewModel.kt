/*
 * Drives the home feed screen: it loads ordered parent categories and personalized shows, switches
 * between the for-you, following and per-category filters, and publishes each result as UIState
 * values in StateFlows the UI observes. A FeedHolder instance keeps the fetched show lists between
 * calls; most pipelines write into it, then read back the group that matches _currentFilter and
 * push it into _feedData. Live show start and end subscriptions patch single shows into that
 * cached state. A banner flag is combined from persisted user settings and the user data flow,
 * which recomputes whenever a Trigger.Event is assigned.
 */
package video.joinbits.ui.home.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import video.joinbits.core.coroutines.flow.Trigger
import video.joinbits.core.coroutines.flow.continuousExponentialBackoffRetryOnConnectionError
import video.joinbits.core.coroutines.flow.emitSuccess
import video.joinbits.core.coroutines.flow.filterOnEvent
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.core.coroutines.noBehaviourOnException
import video.joinbits.core.crash.notifyError
import video.joinbits.core.log.log
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.data.repository.category.CategoryRepository
import video.joinbits.domain.model.TermsAndCondition
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.UIState.Error
import video.joinbits.domain.model.UIState.Loading
import video.joinbits.domain.model.UIState.Success
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.FeedData
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowsUserData
import video.joinbits.domain.model.order.MissingInformationDialogType
import video.joinbits.domain.model.user.UserOrderRequirements
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.feed.GetOrderedParentCategoryUseCase
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase
import video.joinbits.ui.home.feed.FeedFilter.Following
import video.joinbits.ui.home.feed.FeedFilter.ForYou
import video.joinbits.ui.home.feed.FeedPanel.CATEGORIES
import video.joinbits.ui.home.feed.FeedPanel.SHOWS

@HiltViewModel
class FeedViewModel @Inject constructor(
    private val adjustHelper: AdjustHelper,
    private val categoryRepository: CategoryRepository,
    internal val showRepository: ShowRepository,
    internal val userRepository: UserRepository,
    private val getOrderedParentCategoryUseCase: GetOrderedParentCategoryUseCase,
    internal val getUserOrderRequirements: GetUserOrderRequirementsUseCase,
) : ViewModel() {

    /**
     * Shared cache of parent categories and show lists; every fetch pipeline below writes into it,
     * and emitFeedData reads from it, so clearing it drops what the UI can be rebuilt from.
     */
    internal val feedHolder = FeedHolder()

    /**
     * Handle of the running custom feed fetch, cancelled before a new one starts so only one fills
     * feedHolder at a time.
     */
    private var feedJob: Job? = null
    /**
     * Handles of the show start and end subscriptions; areShowUpdatesActives looks only at the
     * start job.
     */
    private var showStartJob: Job? = null
    private var showEndJob: Job? = null

    /**
     * Records which panel was left last: leaving the feed sets SHOWS, leaving the categories
     * screen sets CATEGORIES.
     */
    var selectedPanel: FeedPanel = SHOWS
        private set

    internal val _userOrderRequirements = MutableStateFlow<UserOrderRequirements?>(null)
    val userOrderRequirements = _userOrderRequirements.asStateFlow()

    internal val _parentCategories = MutableStateFlow<UIState<List<ParentCategory>>>(Loading)
    val parentCategories = _parentCategories.asStateFlow()

    internal val _feedData = MutableStateFlow<UIState<FeedData>>(Loading)
    val feedData = _feedData.asStateFlow()

    internal val _termsAndConditions = MutableStateFlow<TermsAndCondition?>(null)
    val termsAndConditions = _termsAndConditions.asStateFlow()

    /**
     * A Trigger equals no value (Trigger.equals), so each assignment of Event emits again, even
     * after the first, and userData is recomputed.
     */
    private val _userData = MutableStateFlow<Trigger>(Trigger.None)
    val userData = _userData.asStateFlow()
        .filterOnEvent()
        .transformLatest { SpecialFlatMapLatestLambda(this@FeedViewModel)(this, it) }
        .let { SpecialMapFlow(it, this) }
        .thenFetchUserPromotionalIncentive()
        .handleErrors { log { "Unable to load the user data" } }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ShowsUserData(
                hasAvatar = true,
                hasPaymentMethod = true,
                hasShippingAddress = true,
                isEligibleToReferralProgram = false,
                referralPromotionInfo = null,
                promotion = null,
            )
        )

    /**
     * Built from userData, so this flow and the banner stay idle until userData emits.
     */
    private fun shouldUpdateUserData(): Flow<Boolean> = ShouldUpdateUserDataFlow(userData)

    private fun shouldDisplayPromo(): Flow<Boolean> = ShouldDisplayPromoFlow(userData)

    /**
     * Both banner flags start from persisted values and are emitted again whenever they are
     * written back, keeping storage and displayBanner in step.
     */
    private val shouldDisplayFeedBanner =
        MutableStateFlow(userRepository.shouldDisplayFeedBanner())

    private val bannerDismissed = MutableStateFlow(userRepository.isBannerDismissed())

    /**
     * The banner shows only when it has not been dismissed, the feed allows it, and the user
     * either needs to update data or has a promotion. Example: dismissed false, shouldDisplay
     * true, shouldUpdate false, promo true gives true. Eagerly sharing keeps it computed even
     * without observers, starting at false.
     */
    val displayBanner = combine(
        bannerDismissed,
        shouldDisplayFeedBanner,
        shouldUpdateUserData(),
        shouldDisplayPromo(),
    ) { dismissed, shouldDisplay, shouldUpdate, promo ->
        !dismissed && shouldDisplay && (shouldUpdate || promo)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * No replay or buffer: a dialog event emitted while nothing collects is dropped.
     */
    private val _showMissingInfoDialog = MutableSharedFlow<MissingInformationDialogType>()
    val showMissingInfoDialog =
        _showMissingInfoDialog.asSharedFlow().filterNotNull()

    /**
     * Set only by the payment method click in this class; the address click leaves it unchanged.
     */
    private var applyToPromotionalIncentive = false

    /**
     * Selects which holder group emitFeedData and the show update pipelines publish; async results
     * check it so that stale output does not overwrite a newer filter.
     */
    internal var _currentFilter: FeedFilter = ForYou

    private var _displayOnlyLive = MutableStateFlow(false)
    val displayOnlyLive = _displayOnlyLive.asStateFlow()

    init {
        log { "Feed view model created" }
        // Subscriptions start before any feed is loaded, so start and end events can arrive while
        // feedHolder is still empty.
        launchShowSubscriptions()

        // A failure is reported and ends this collection, leaving the last requirements in place.
        getUserOrderRequirementsFlow()
            .catch { notifyError(it) }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // Every emission forces userData to recompute through a new Trigger.Event.
            userRepository.shouldUpdateUser()
                .onEach { _userData.value = Trigger.Event }
                .collect()
        }

        viewModelScope.launch {
            // A StateFlow emits its current value on collection, so refresh() runs once at
            // creation with the ForYou filter. After that it runs only when the live-only value
            // actually changes, because equal values are conflated.
            displayOnlyLive
                .onEach { refresh() }
                .collect()
        }
    }

    private fun launchShowSubscriptions() {
        // Cancelling first keeps restartShowUpdates from leaving duplicate subscriptions running.
        showStartJob?.cancel()
        showEndJob?.cancel()
        // Start and end events go through the same pipeline. A start removes the show from the
        // upcoming list and an end removes it from the live list, before the fresh show is
        // fetched; the fetched show then takes its card's place in the feed's groups.
        showStartJob = showRepository.subscribeShowStart()
            .onEach {
                log { "Show started: $it" }
                // flatMapLatest below means a newer start event cancels a getShow still pending
                // for an earlier one.
                feedHolder.removeShowFromUpcoming(it)
            }
            .flatMapLatest { showRepository.getShow(it) }
            .onEach { feedHolder.updateShow(it, _displayOnlyLive.value) }
            .updateFilteredShowsGroupIfSameCategory()
            .updateCategoryShowsGroupIfFollowing()
            .emitFeedData()
            .continuousExponentialBackoffRetryOnConnectionError("showStart")
            .handleErrors { }
            .launchIn(viewModelScope)

        // Mirrors the start pipeline, but removes the show from the live list, and retries under
        // its own tag.
        showEndJob = showRepository.subscribeShowEnd()
            .onEach {
                log { "Show ended: $it" }
                feedHolder.removeShowFromLive(it)
            }
            .flatMapLatest { showRepository.getShow(it) }
            .onEach { feedHolder.updateShow(it, _displayOnlyLive.value) }
            .updateFilteredShowsGroupIfSameCategory()
            .updateCategoryShowsGroupIfFollowing()
            .emitFeedData()
            .continuousExponentialBackoffRetryOnConnectionError("showEnd")
            .handleErrors { }
            .launchIn(viewModelScope)
    }

    fun onFeedScreenReady() {
        // Depending on whether open-app data was already sent, the feed is either fetched directly
        // or left to the open-app response handling.
        sendOpenAppData()
    }

    fun onShowsScreenReady() {
        // Assigning Event makes userData recompute even if it was already Event.
        _userData.value = Trigger.Event
    }

    fun onFeedScreenLeft() {
        selectedPanel = SHOWS
        // Re-enables the feed banner each time the feed screen is left.
        shouldDisplayBanner()
    }

    fun onCategoriesScreenLeft() {
        selectedPanel = CATEGORIES
    }

    internal fun fetchFeed(refresh: Boolean = false) {
        if (refresh) {
            // On refresh the current data is kept visible with isRefreshingData set. Without any
            // success yet, an empty ForYou placeholder is used, so the UI shows a refresh state
            // instead of Loading.
            _feedData.value = Success(
                if (_feedData.value is Success) {
                    (_feedData.value as Success<FeedData>).data.copy(isRefreshingData = true)
                } else {
                    FeedData(
                        selectedFilter = ForYou,
                        showsGroup = emptyList(),
                        isLoadingData = false,
                        isRefreshingData = true,
                    )
                }
            )
        }
        // The cache is cleared before the old job is cancelled and the new one started, so the new
        // fetch begins from empty state.
        feedHolder.clear()
        feedJob?.cancel()
        feedJob = fetchCustomFeed()
    }

    private fun fetchCustomFeed() = viewModelScope.launch {
        // Each parent category emission is cached and published, then flatMapLatest replaces any
        // personalized fetch started for an earlier emission.
        getOrderedParentCategoryUseCase()
            .onEach {
                feedHolder.setParentCategories(it)
                _parentCategories.value = Success(it)
            }
            .thenFetchPersonalizedUserShows()
            .handleErrors { emitCustomFeedError(it) }
            .collect()
    }

    private fun fetchShows(refresh: Boolean, fetchNext: Boolean) {
        // Any call, including paging from onBottomListReached, switches the filter back to ForYou.
        _currentFilter = ForYou
        personalizedFeedFlow(refresh, fetchNext)
            .onStart {
                // Runs before the first value, so the feed is reset even when the repository emits
                // nothing.
                resetFeedData(fetchNext, refresh)
            }
            .onEach { applyShows(it, refresh) }
            .catch { cause: Throwable ->
                notifyError(cause)
                // A failure replaces the whole feed state with Error and stops this collection.
                _feedData.value = Error(cause.message)
            }
            .launchIn(viewModelScope)
    }

    private fun fetchFollowingShows(refresh: Boolean) {
        _currentFilter = Following
        // The loading state is published when the live flow starts, before zip waits for the
        // upcoming list as well.
        showRepository.getFollowedSellersLiveShows()
            .onStart {
                _feedData.value = Success(
                    FeedData(
                        selectedFilter = _currentFilter,
                        showsGroup = emptyList(),
                        isLoadingData = true,
                        isRefreshingData = refresh,
                    )
                )
            }
            .zip(showRepository.getFollowedSellersUpcomingShows()) { live, upcoming ->
                feedHolder.setFollowedSellers(live + upcoming)
            }
            .flatMapLatest { flowOf(it).thenFetchInternationalShows() }
            .thenFetchVoggtPremierShows()
            .onEach {
                // The international and premier fetches take time, so the result is dropped if the
                // user switched filters meanwhile.
                if (_currentFilter == Following) {
                    _feedData.value = Success(
                        FeedData(
                            selectedFilter = _currentFilter,
                            showsGroup = feedHolder.getFollowedShowsGroups(),
                            isLoadingData = false,
                            isRefreshingData = false
                        )
                    )
                }
            }
            .catch { cause: Throwable ->
                _currentFilter = ForYou
                // The filter falls back to ForYou so that a later refresh does not retry the
                // failed Following path.
                _feedData.value = Error(cause.message)
                notifyError(cause)
            }
            .launchIn(viewModelScope)
    }

    fun reload() {
        // Both states go back to Loading before the non-refresh fetch, unlike a pull refresh,
        // which keeps the old data.
        _parentCategories.value = Loading
        _feedData.value = Loading
        fetchFeed()
    }

    fun followCategory(id: String) {
        // Tracked before the follow request, so it is recorded even if the request fails.
        adjustHelper.trackFollowCategory(id, AdjustHelper.Companion.FollowSource.CATEGORY_LIST)
        viewModelScope.launch(noBehaviourOnException) {
            // After following, the live and upcoming shows of that category are loaded and cached
            // as followed, then the current filter's group is republished through emitFeedData.
            categoryRepository.follow(id)
                .flatMapLatest {
                    getLiveAndUpcomingShows(id, true) { live, upcoming ->
                        feedHolder.setFilteredLiveAndUpcoming(live, upcoming, id, true)
                    }
                }
                .let { FollowCategoryMapFlow(it.map { }, this@FeedViewModel, id) }
                .emitFeedData()
                .collect()
        }
    }

    fun unfollowCategory(id: String) {
        viewModelScope.launch(noBehaviourOnException) {
            // The result handling lives in UnfollowCategoryFlowCollector, and the feed is
            // republished after each emission it makes.
            categoryRepository.unfollow(id)
                .transform { UnfollowCategoryFlowCollector(this, this@FeedViewModel).emit(it) }
                .emitFeedData()
                .collect()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // No job is cancelled here; coroutines launched in viewModelScope end with the scope.
        log { "Feed view model cleared" }
    }

    private fun sendOpenAppData() {
        // Uses the persisted open-app-sent flag to pick a path; the open-app request carries the
        // default locale as a string.
        if (!userRepository.openAppSent()) {
            val locale = Locale.getDefault()
            viewModelScope.launch {
                userRepository.openApp(
                    locale.toString(),
                    "3.13.6"
                )
                    .onEach { applyOpenAppConfiguration(it) }
                    .handleErrors { onOpenAppError(it) }
                    .collect()
            }
        } else {
            fetchFeed()
        }
    }

    fun acceptTermsAndConditions(id: String) {
        // The terms stay set if acceptance fails, since only a successful emission clears them.
        userRepository.acceptTermsAndConditions(id)
            .onEach { _termsAndConditions.value = null }
            .catch { cause: Throwable -> notifyError(cause) }
            .launchIn(viewModelScope)
    }

    fun setLiveShowOnly(liveShowOnly: Boolean) {
        viewModelScope.launch {
            // A repeated value does not reach the init collector, so setting the same mode again
            // does not refresh, while tracking still records every tap.
            _displayOnlyLive.emit(liveShowOnly)
            adjustHelper.trackToggleLiveOnlyTapped(liveShowOnly)
        }
    }

    // An unset category id fetches the shows of every category
    internal fun <R> getLiveAndUpcomingShows(
        categoryId: String,
        filterByLanguage: Boolean,
        transform: suspend (List<Show>, List<Show>) -> R,
    ): Flow<R> = showRepository.getLiveShows(
        if (categoryId != String.UNSET_ID) listOf(categoryId) else emptyList(),
        filterByLanguage,
    )
        .zip(
            showRepository.getUpcomingShows(
                if (categoryId != String.UNSET_ID) listOf(categoryId) else emptyList(),
                filterByLanguage,
            ), transform
        )

    private fun <T> Flow<T>.emitFeedData(): Flow<Boolean> =
        map {
            val groups = when (_currentFilter) {
                ForYou -> feedHolder.getPersonalizedShowGroup()
                Following -> feedHolder.getFollowedShowsGroups()
                is FeedFilter.Category -> feedHolder.getFilteredShowsGroup()
            }
            // The positional arguments are the filter, the groups, and false for both loading and
            // refreshing.
            FeedData(_currentFilter, groups, false, false)
        }
            .emitSuccess(_feedData)
            .map { feedHolder.getParentCategories() }
            .emitSuccess(_parentCategories)
            .map { true }

    private fun Flow<List<ParentCategory>>.thenFetchPersonalizedUserShows(): Flow<List<Show>> =
        flatMapLatest {
            // Always a first-page, non-refresh request, and the live-only mode is read when the
            // parent list emits.
            personalizedFeedFlow(shouldRefresh = false, fetchNext = false)
                .onEach { shows -> applyShows(shows, false) }
        }

    private fun <T> Flow<T>.thenFetchVoggtPremierShows(): Flow<T> =
        flatMapLatest { value ->
            showRepository.getVoggtPremierShows()
                .map { shows ->
                    feedHolder.setVoggtPremier(shows)
                    // The upstream value passes through unchanged; the fetched shows are only
                    // stored in feedHolder.
                    value
                }
        }

    private fun <T> Flow<T>.thenFetchFollowedSellersShows(): Flow<T> =
        flatMapLatest { value ->
            showRepository.getFollowedSellersLiveShows()
                .zip(showRepository.getFollowedSellersUpcomingShows()) { live, upcoming ->
                    feedHolder.setFollowedSellers(live + upcoming)
                    // zip pairs each live emission with one upcoming emission, so the cache is set
                    // only once both lists have arrived.
                    value
                }
        }

    private fun <T> Flow<T>.thenFetchInternationalShows(): Flow<T> =
        flatMapLatest { value ->
            getLiveAndUpcomingShows(String.UNSET_ID, false) { live, upcoming ->
                feedHolder.setInternational(live, upcoming)
                // The unset id requests shows of all categories, and language filtering is off for
                // this international list.
                value
            }
        }

    private fun shouldDisplayBanner() {
        // Persisted first, then emitted so that displayBanner re-evaluates.
        userRepository.setShouldDisplayFeedBanner(true)
        viewModelScope.launch { shouldDisplayFeedBanner.emit(true) }
    }

    /**
     * The show is passed through unchanged after its filtered group update completes;
     * flatMapLatest drops an update still running when the next show arrives.
     */
    private fun Flow<Show>.updateFilteredShowsGroupIfSameCategory(): Flow<Show> =
        flatMapLatest { show -> updateFilteredShowsFlow(show).map { show } }.onEach { show ->
            val filter = _currentFilter
            // Only a category filter can hold a filtered group, and it is republished only when
            // the show belongs to that parent category (its group was reloaded).
            if (filter is FeedFilter.Category &&
                show.category.parent.id == filter.categoryId
            ) {
                _feedData.value = Success(
                    FeedData(
                        selectedFilter = _currentFilter,
                        showsGroup = feedHolder.getFilteredShowsGroup(),
                        isLoadingData = false,
                        isRefreshingData = false
                    )
                )
            }
        }

    fun refresh() {
        when (_currentFilter) {
            // ForYou refreshes page one, Following refreshes its lists, and a category filter
            // reloads through setFilter with refresh set.
            ForYou -> fetchShows(true, false)
            Following -> fetchFollowingShows(true)
            else -> setFilter(_currentFilter, true)
        }
    }

    fun onBottomListReached() {
        // Requests the next page and resets the filter to ForYou through fetchShows.
        fetchShows(false, true)
    }

    /**
     * Switches the feed to the given filter, or reloads it when [refresh] is set.
     */
    fun setFilter(filter: FeedFilter, refresh: Boolean) {
        if (filter is FeedFilter.Category) {
            // Tracked on every category tap, even when the filter is unchanged and nothing is
            // reloaded.
            adjustHelper.trackOnCategoryClick(filter.categoryId)
        }

        // Selecting the current filter again without refresh does nothing.
        if (_currentFilter != filter || refresh) {

            val filterIsParentCategory = if (filter is FeedFilter.Category) {
                // A category filter is treated as a parent category only if its id matches a
                // cached parent; otherwise it is handled below like a non-category filter.
                feedHolder.getParentCategories().firstOrNull { parentCategory ->
                    parentCategory.id == filter.categoryId
                }
            } else {
                null
            }

            filterIsParentCategory?.let { category ->
                _currentFilter = filter
                // On refresh the previous filtered group stays visible while loading; on a new
                // selection the list starts empty.
                _feedData.value = Success(
                    FeedData(
                        selectedFilter = _currentFilter,
                        showsGroup = if (refresh) feedHolder.getFilteredShowsGroup() else emptyList(),
                        isLoadingData = true,
                        isRefreshingData = refresh
                    )
                )
                // Cleared after the snapshot above is taken, so the shown groups are rebuilt only
                // from the new subcategory results.
                feedHolder.clearFilteredShowsGroup()

                // One live-and-upcoming flow per subcategory, each caching its shows together with
                // that subcategory's follow state.
                val flowCalls = category.categories.map { c ->
                    getLiveAndUpcomingShows(c.id, true) { live, upcoming ->
                        feedHolder.setFilteredLiveAndUpcoming(live, upcoming, c.id, c.isFollowing)
                    }
                }
                // combine emits only after every subcategory flow has emitted at least once, and
                // again whenever any of them emits, each time republishing the full filtered
                // group.
                combine(*flowCalls.toTypedArray()) { }
                    .map { feedHolder.getFilteredShowsGroup() }
                    .onEach {
                        // A result arriving after the user switched filters is neither tracked nor
                        // published.
                        if (_currentFilter == filter) {
                            adjustHelper.trackHomeCategoryFeedViewed(category.id)
                            _feedData.value = Success(
                                FeedData(
                                    selectedFilter = _currentFilter,
                                    showsGroup = it,
                                    isLoadingData = false,
                                    isRefreshingData = false
                                )
                            )
                        }
                    }
                    .catch { cause ->
                        _currentFilter = ForYou
                        _feedData.value = Error(cause.message)
                        notifyError(cause)
                    }
                    .launchIn(viewModelScope)
            } ?: run {
                // An unmatched category or ForYou loads the personalized feed with refresh;
                // Following loads without a refresh flag.
                if (filter != Following) fetchShows(true, false) else {
                    fetchFollowingShows(false)
                }
            }
        }
    }

    /**
     * Fetches the personalized feed shows, only the live ones when the live-only display is on.
     */
    private fun personalizedFeedFlow(shouldRefresh: Boolean, fetchNext: Boolean) =
        if (_displayOnlyLive.value) showRepository.getPersonalizedFeedLiveShows(
            shouldRefresh = shouldRefresh,
            fetchNext = fetchNext
        ) else showRepository.getPersonalizedFeedShows(
            shouldRefresh = shouldRefresh,
            fetchNext = fetchNext
        )

    private fun Flow<Show>.updateCategoryShowsGroupIfFollowing(): Flow<Unit> = flatMapLatest {
        // Only under ForYou is the personalized group republished after a show update; other
        // filters keep their current feed data.
        UpdateCategoryFlatMapper(this@FeedViewModel)(it)
    }.onEach {
        if (_currentFilter == ForYou) {
            _feedData.value = Success(
                FeedData(
                    selectedFilter = ForYou,
                    showsGroup = feedHolder.getPersonalizedShowGroup(),
                    isLoadingData = false,
                    isRefreshingData = false
                )
            )
        }
    }

    fun hideBanner() {
        // The dismissal is persisted, then emitted, so displayBanner turns false at once.
        userRepository.setBannerDismissed(true)
        viewModelScope.launch { bannerDismissed.emit(true) }
    }

    fun areShowUpdatesActives() = showStartJob?.isActive == true

    fun restartShowUpdates() = launchShowSubscriptions()

    fun suspendShowUpdates() {
        // Since only the start job is checked, the end job is cancelled only while the start job
        // is active.
        if (areShowUpdatesActives()) {
            showStartJob?.cancel()
            showEndJob?.cancel()
        }
    }

    internal fun getCategoriesFromParent(parentCategories: List<ParentCategory>): List<Category> =
        mutableListOf<Category>().apply {
            parentCategories.forEach {
                addAll(it.categories)
            }
        }

    private fun Flow<ShowsUserData>.thenFetchUserPromotionalIncentive() =
        flatMapLatest { PromotionalIncentiveFlatMapper(this@FeedViewModel)(it) }

    fun onAddPaymentMethodClick() {
        // The flag is set before the dialog event is emitted.
        applyToPromotionalIncentive = true
        viewModelScope.launch {
            _showMissingInfoDialog.emit(MissingInformationDialogType.PAYMENT)
        }
    }

    fun onAddShippingAddressMethodClick() {
        viewModelScope.launch {
            _showMissingInfoDialog.emit(MissingInformationDialogType.ADDRESS)
        }
    }

    private fun getUserOrderRequirementsFlow(): Flow<UserOrderRequirements> =
        getUserOrderRequirements.invoke(coroutineScope = viewModelScope)
            .onEach { userOrderRequirements ->
                _userOrderRequirements.value = userOrderRequirements
            }
}
