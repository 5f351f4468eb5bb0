/*
 * Backs the search screen. On creation it starts collecting the saved search history and the
 * ordered parent categories, and each category emission starts a top-categories request whose
 * entries are paired with their parent. Queries reach search either through onSearchValueChanged
 * or through onHistoryClick, and only the newest search may write to searchResult. Failures go to
 * errorMessage, a shared flow with no replay, so messages emitted while nothing collects are
 * dropped.
 */
package video.joinbits.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import video.joinbits.core.crash.notifyError
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.data.repository.GraphQLException
import video.joinbits.data.repository.search.SearchRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.search.SearchData
import video.joinbits.domain.model.search.SearchHistoric
import video.joinbits.domain.model.search.SearchProductsData
import video.joinbits.domain.model.search.SearchShowsData
import video.joinbits.domain.model.search.SearchType
import video.joinbits.domain.model.search.SearchUsersData
import video.joinbits.domain.usecase.feed.GetOrderedParentCategoryUseCase
import video.joinbits.ui.common.compose.emitThrowableMessage
import video.joinbits.ui.search.discovery.NavigableCategory

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val adjustHelper: AdjustHelper,
    private val searchRepository: SearchRepository,
    private val getOrderedParentCategoryUseCase: GetOrderedParentCategoryUseCase,
) : ViewModel() {
    private val _selectedType: MutableStateFlow<SearchType> = MutableStateFlow(SearchType.PRODUCTS)
    val selectedType: StateFlow<SearchType> = _selectedType.asStateFlow()

    private val _searchHistory: MutableStateFlow<List<SearchHistoric>> = MutableStateFlow(emptyList())
    val searchHistory: StateFlow<List<SearchHistoric>> = _searchHistory.asStateFlow()

    private val _searchResult: MutableStateFlow<UIState<SearchData>?> = MutableStateFlow(null)
    val searchResult: StateFlow<UIState<SearchData>?> = _searchResult.asStateFlow()

    private val _errorMessage: MutableSharedFlow<String> = MutableSharedFlow()
    val errorMessage: Flow<String> = _errorMessage.asSharedFlow().filterNotNull()

    /**
     * Stays null until the use case first emits; fetchTopCategories looks up parents in this
     * value.
     */
    private val _parentCategories = MutableStateFlow<List<ParentCategory>?>(null)
    val parentCategories = _parentCategories.asStateFlow()

    /**
     * Leaves Loading only when a fetchTopCategories call finishes, whether it succeeds or fails.
     */
    private val _topCategories = MutableStateFlow<UIState<List<NavigableCategory>>>(UIState.Loading)
    val topCategories = _topCategories.asStateFlow()

    private val _isFocused = MutableStateFlow(false)
    val isFocused = _isFocused.asStateFlow()

    // Last query persisted to history, so the same query is not stored twice in a row.
    private var lastHistoricAddition: String? = null

    private var searchJob: Job? = null

    private var historyJob: Job? = null

    init {
        fetchHistory()
        fetchCategories()
    }

    private fun fetchCategories() {
        getOrderedParentCategoryUseCase()
            .onEach { it ->
                _parentCategories.emit(it)
                // Runs on every emission, so each new parent list starts another top-categories
                // request. The emit above comes first, so the lookup sees the new list.
                fetchTopCategories()
            }
            .catch {
                notifyError(it)
            }
            .launchIn(viewModelScope)
    }

    private fun fetchTopCategories() {
        viewModelScope.launch {
            try {
                // Each returned category is paired with the first parent whose categories contain
                // its id. If any single category has no such parent, the thrown exception is
                // caught below and the whole result becomes Error.
                val res = searchRepository.getTopCategories(8).map { category ->
                    NavigableCategory(
                        category,
                        parentCategories.value?.firstOrNull {
                            it.categories.map { it.id }.contains(category.id)
                        } ?: throw IllegalStateException("Parent category not found")
                    )
                }
                _topCategories.emit(UIState.Success(res))
            } catch (e: Exception) {
                _errorMessage.emitThrowableMessage(e)
                _topCategories.emit(UIState.Error())
            }
        }
    }

    private fun fetchHistory() {
        // Cancelling the earlier collection keeps two collectors from writing into _searchHistory
        // at the same time.
        historyJob?.cancel()
        historyJob = searchRepository.getLatestHistory()
            .onEach {
                _searchHistory.emit(it)
            }
            .catch {
                _errorMessage.emitThrowableMessage(it)
            }.launchIn(viewModelScope)
    }

    fun onSearchValueChanged(query: String) {
        searchJob?.cancel()
        // An empty query publishes a Success with zero counts and empty lists rather than null, so
        // the screen shows an empty result; nothing is tracked in this case.
        if (query.isEmpty())
            viewModelScope.launch {
                _searchResult.emit(
                    UIState.Success(
                        SearchData(
                            users = SearchUsersData(0, emptyList()),
                            shows = SearchShowsData(0, emptyList()),
                            products = SearchProductsData(0, emptyList())
                        )
                    )
                )
            }
        else {
            // Tracking runs on every non-empty change, before the request starts.
            adjustHelper.trackSearch(query)
            search(query)
        }
    }

    private fun search(query: String) {
        // Cancelled again here because onHistoryClick calls search directly without going through
        // onSearchValueChanged.
        searchJob?.cancel()
        searchJob = searchRepository.searchAll(query)
            .onStart {
                _searchResult.emit(UIState.Loading)
            }
            .onEach {
                // Reads the type selected at the moment each result arrives, not the type selected
                // when the query started.
                adjustHelper.trackSearchResultViewed(selectedType.value)
                _searchResult.emit(UIState.Success(it))
            }
            .catch {
                // A GraphQLException shows its message and resets the result to null. Any other
                // failure sets Error and shows no message.
                if (it is GraphQLException)
                    _errorMessage.emitThrowableMessage(it)
                else {
                    _searchResult.emit(UIState.Error())
                    return@catch
                }
                _searchResult.emit(null)
            }
            .launchIn(viewModelScope)
    }

    fun addToSearchHistory(type: SearchType, query: String, onPersisted: () -> Unit) {
        // Only the query text is compared, not the type. Repeating the same query under another
        // type stores nothing and calls onPersisted at once.
        if (lastHistoricAddition != query) {
            searchRepository.addToSearchHistory(type, query)
                .onEach { onPersisted() }
                .catch { _errorMessage.emitThrowableMessage(it) }
                .launchIn(viewModelScope)

            // Set right after the persist flow is launched, before it completes. If that write
            // fails, the same query is still skipped next time.
            lastHistoricAddition = query
        } else onPersisted()
    }

    fun onHistoryClick(history: SearchHistoric) {
        adjustHelper.trackOnSearchHistoryClick(history.result)
        // Setting the type before search means trackSearchResultViewed reports the history entry's
        // type.
        _selectedType.value = history.type
        search(history.result)
    }

    fun onTypeChange(type: SearchType) {
        _selectedType.value = type
        // Each call restarts the history collection in viewModelScope.
        fetchHistory()
    }

    fun onFocusChanged(focused: Boolean) {
        // Every change is tracked, even when the new focus value equals the current one.
        if (focused) adjustHelper.trackOpenSearch() else adjustHelper.trackSearchExit()
        _isFocused.value = focused
    }
}
