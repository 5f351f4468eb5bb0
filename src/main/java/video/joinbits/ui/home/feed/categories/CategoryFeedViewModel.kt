/*
 * Loads the live and upcoming shows for one parent category, or for one selected child of it, and
 * publishes them with the child category list and the current selection as state flows. `init` may
 * preset a child id, and `onScreenReady` must then run with the parent: it starts the feed
 * collection and the show start/end subscriptions. `setCategory`, `setAll`, `followCategory` and
 * `unfollowCategory` all dereference the stored parent. All updates read and replace the shared
 * `shows` list, then publish it to `_data`; `fetchNextShows` appends further upcoming pages to it.
 */
package video.joinbits.ui.home.feed.categories

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import video.joinbits.core.coroutines.flow.continuousExponentialBackoffRetryOnConnectionError
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.core.coroutines.noBehaviourOnException
import video.joinbits.core.crash.notifyError
import video.joinbits.core.crash.wrappers.SimpleCustomSubscriptionError
import video.joinbits.core.log.log
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.data.repository.category.CategoryRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.ui.authenticated.AuthenticatedViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryFeedViewModel @Inject constructor(
    private val adjustHelper: AdjustHelper,
    userRepository: UserRepository,
    private val showRepository: ShowRepository,
    internal val categoryRepository: CategoryRepository,
) : AuthenticatedViewModel(userRepository) {

    private var categoryId: String? = null // Category selected or null for all categories
    /**
     * Makes `init` one-shot, so a later call cannot overwrite a category chosen since.
     */
    private var isInit = false
    /**
     * Set only by `onScreenReady`; the methods that use it with `!!` throw if it has not run yet.
     */
    private var parent: ParentCategory? = null
    /**
     * The three jobs are kept so each relaunch cancels the previous collectors before starting new
     * ones.
     */
    private var showEndJob: Job? = null
    private var showStartJob: Job? = null
    private var feedJob: Job? = null

    internal val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories = _categories.asStateFlow()

    internal val _category = MutableStateFlow<Category?>(null)
    val category = _category.asStateFlow()

    internal val _data = MutableStateFlow<UIState<List<Show>>>(UIState.Loading)
    val data = _data.asStateFlow()

    /**
     * Every update builds a new list and reassigns it instead of mutating the list already
     * emitted, because `StateFlow` drops a value equal to its current one.
     */
    internal var shows: MutableList<Show> = mutableListOf()

    init {
        log { "CategoryFeedViewModel::init" }
    }

    fun onScreenReady(parentCategory: ParentCategory) {
        parent = parentCategory
        // A selected child narrows the query to its id; otherwise all children are used, e.g. null
        // `categoryId` with children a, b, c gives [a, b, c].
        val categoryIds = categoryId?.let {
            listOf(it)
        } ?: run {
            parentCategory.categories.map { it.id }
        }
        // Without this cancel, an earlier selection's collector could keep overwriting `_data`.
        feedJob?.cancel()
        feedJob = viewModelScope.launch {
            // `zip` pairs the two flows one emission to one emission, so each pair rebuilds
            // `shows` with live shows first and then upcoming ones.
            showRepository.getLiveShows(categoryIds, true)
                .zip(showRepository.getPaginatedUpcomingShows(categoryIds, true, false)) { live, paginated ->
                    shows = mutableListOf()
                    shows.addAll(live)
                    shows.addAll(paginated.shows)
                }
                .onEach {
                    // `collect` suspends until the categories flow completes, so the next zipped
                    // pair waits. `first` throws if the parent is missing, and `catch` below turns
                    // that into an Error state.
                    categoryRepository.getAll().onEach { parents ->
                        val category = parents.first { it.id == parentCategory.id }
                        _categories.value = category.categories
                        // Null both for "all categories" and when the stored id is not among the
                        // parent's children.
                        _category.value = _categories.value.firstOrNull { it.id == categoryId }
                        // Success is published only after the category lists have been refreshed.
                        _data.value = UIState.Success(shows)
                    }.collect()
                }
                .catch { _data.value = UIState.Error(it.message) }
                .collect()
        }
        // Listen to shows starting and ending for these categories
        launchSubscriptions(categoryIds)
    }

    private fun launchSubscriptions(categoriesId: List<String>) {
        showStartJob?.cancel()
        showEndJob?.cancel()
        // Listen to incoming shows
        showStartJob = showRepository.subscribeShowStartForCategories(categoriesId)
            .onEach { showStarted ->
                log { "CategoryFeedViewModel subscribeShowStartForCategories($categoriesId)" }
                // Search the live
                val liveIndex = shows.indexOfFirst { it.id == showStarted.id }
                val newList = mutableListOf<Show>()
                // For [A, B, C], a restarted B gives [A, B', C] with its position kept, while a
                // new D gives [D, A, B, C].
                if (liveIndex != -1) {
                    // Show is already present in the list, replace it
                    newList.addAll(shows)
                    newList.removeAt(liveIndex)
                    newList.add(liveIndex, showStarted)
                } else {
                    // Add the show at the top
                    newList.add(showStarted)
                    newList.addAll(shows)
                }
                shows = newList
                _data.value = UIState.Success(newList)
            }
            .continuousExponentialBackoffRetryOnConnectionError("ShowStartForCategories")
            .handleErrors {
                notifyError(SimpleCustomSubscriptionError("ShowStartForCategories"))
            }
            .launchIn(viewModelScope)
        // This subscription is not filtered by category; ids absent from `shows` are ignored.
        showEndJob = showRepository.subscribeShowEnd()
            .onEach { showId ->
                log { "CategoryFeedViewModel subscribeShowEnd($showId)" }
                val showIndex = shows.indexOfFirst { it.id == showId }
                if (showIndex != -1) {
                    val newList = mutableListOf<Show>()
                    newList.addAll(shows)
                    newList.removeAt(showIndex)
                    shows = newList
                    _data.value = UIState.Success(shows)
                }
            }
            .continuousExponentialBackoffRetryOnConnectionError("showEnd")
            .handleErrors {
                notifyError(SimpleCustomSubscriptionError("showEnd"))
            }
            .launchIn(viewModelScope)
    }

    /**
     * After the follow call, the parent's children are reloaded so their follow state and the
     * selection reflect it.
     */
    fun followCategory(id: String) {
        adjustHelper.trackFollowCategory(id, AdjustHelper.Companion.FollowSource.CATEGORY_FEED)
        viewModelScope.launch(noBehaviourOnException) {
            categoryRepository.follow(id)
                .onEach {
                    // Refresh the datas
                    categoryRepository.getAll().onEach { parents ->
                        val category = parents.first { it.id == parent!!.id }
                        _categories.value = category.categories
                        // `first` throws if the followed id is not a child of the current parent.
                        _category.value = _categories.value.first { it.id == id }
                    }.collect()
                }
                .collect()
        }
    }

    fun unfollowCategory(id: String) {
        viewModelScope.launch(noBehaviourOnException) {
            categoryRepository.unfollow(id)
                .onEach {
                    // Refresh the datas
                    categoryRepository.getAll().onEach { parents ->
                        val category = parents.first { it.id == parent!!.id }
                        _categories.value = category.categories
                        // Same refresh as in `followCategory`, with the same throwing `first` when
                        // the id is not a child.
                        _category.value = _categories.value.first { it.id == id }
                    }.collect()
                }
                .collect()
        }
    }

    /**
     * Select a category
     */
    fun setCategory(categoryId: String) {
        // Order matters: stop the subscriptions, clear the list, store the id, then relaunch with
        // the stored parent.
        suspendShowUpdates()
        shows = mutableListOf()
        this.categoryId = categoryId
        onScreenReady(parent!!)
    }

    fun fetchNextShows() {
        // Uses the published selection rather than `categoryId`; before the first load
        // `categories` is empty, so the id list is empty.
        val ids = category.value?.let { listOf(it.id) } ?: run {
            categories.value.map { it.id }
        }
        // Each call starts its own collector that appends every received page to the end of the
        // list.
        showRepository.getPaginatedUpcomingShows(ids, true, true)
            .onEach { paginated ->
                val newList = mutableListOf<Show>()
                newList.addAll(shows)
                newList.addAll(paginated.shows)
                shows = newList
                _data.value = UIState.Success(shows)
            }
            .catch {
                // Failures go to the inherited authentication check and leave `_data` unchanged.
                checkAuthenticationThrowable(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Return true if the show updates are actives
     */
    fun areShowUpdatesActives() = showStartJob?.isActive == true

    fun suspendShowUpdates() {
        // The end job is cancelled even when the start job has already completed.
        if (areShowUpdatesActives()) {
            showStartJob?.cancel()
        }
        showEndJob?.cancel()
    }

    /**
     * Select all the categories
     */
    fun setAll() {
        suspendShowUpdates()
        shows = mutableListOf()
        categoryId = null
        // Same relaunch order as `setCategory`, with a null id so every child of the parent is
        // queried.
        onScreenReady(parent!!)
    }

    /**
     * Init the view model for the feed
     * Don't launch the requests and the flows
     */
    fun init(categoryId: String) {
        // Calls after the first are ignored.
        if (isInit) return
        // The sentinel leaves `categoryId` null, which means every child of the parent.
        if (categoryId != String.UNSET_ID) {
            this.categoryId = categoryId
        }
        isInit = true
    }
}
