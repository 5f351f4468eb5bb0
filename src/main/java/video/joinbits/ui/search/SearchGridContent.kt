/*
 * Returns a LazyGridScope extension lambda that, when run, emits the search screen's grid items
 * from the state and callbacks passed in. A search bar always comes first and a bottom spacer
 * always comes last. Between them, focus, the query text and the result state decide whether
 * history, type tabs, result rows or the category discovery section appear. The query text lives
 * in the shared searchInput state, which item builders read and click actions receive, so history
 * and clicks see the same value. One SearchData holds users, shows and products, and each clicked
 * result goes through an action object that is also given onAddToSearchHistory.
 */
package video.joinbits.ui.search

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.search.SearchData
import video.joinbits.domain.model.search.SearchHistoric
import video.joinbits.domain.model.search.SearchProductsData
import video.joinbits.domain.model.search.SearchShowsData
import video.joinbits.domain.model.search.SearchType
import video.joinbits.ui.home.feed.shows.ShowsListItem
import video.joinbits.ui.search.discovery.NavigableCategory
import video.joinbits.utils.getImageShowCardHeight
import video.joinbits.utils.getTwoItemPerRowWidth

/**
 * Builds the grid items of the search screen.
 */
internal fun SearchGridContent(
    isFocused: Boolean,
    searchInput: MutableState<String>,
    searchDebounce: MutableSharedFlow<String>,
    searchResultUiState: UIState<SearchData>?,
    selectedType: SearchType,
    searchHistory: List<SearchHistoric>,
    parentCategories: List<ParentCategory>,
    topCategories: UIState<List<NavigableCategory>>,
    configuration: Configuration,
    onFocusChanged: (Boolean) -> Unit,
    onSearch: (String) -> Unit,
    onAddToSearchHistory: (SearchType, String, () -> Unit) -> Unit,
    onTypeSelected: (SearchType) -> Unit,
    onHistoryClick: (SearchHistoric) -> Unit,
    onCategoryClick: (ParentCategory, String?) -> Unit,
    onUserClick: (String) -> Unit,
    onProductClick: (String) -> Unit,
    onShowClick: (String, ShowParentCategory) -> Unit,
    keyboard: SoftwareKeyboardController?,
    focusManager: FocusManager,
    coroutineScope: CoroutineScope,
): LazyGridScope.() -> Unit {
    // The lambda reads isFocused, searchResultUiState and searchInput.value when the grid runs it,
    // so the emitted items follow the values at that moment; for example, unfocused with empty
    // input gives only the bar, the discovery section and the spacer.
    return {
        // Search Bar
        item(
            span = { GridItemSpan(maxLineSpan) }
        ) {
            // Search bar at top
            SearchInputRow(
                dirty = 0,
                isFocused = isFocused,
                searchInput = searchInput,
                onSearch = onSearch,
                keyboard = keyboard,
                focusManager = focusManager,
                onFocusChanged = onFocusChanged,
                searchDebounce = searchDebounce,
                onAddToSearchHistory = onAddToSearchHistory,
                selectedType = selectedType,
                coroutineScope = coroutineScope
            )(this)
        }

        // The search area shows while the field is focused or holds text. It never appears
        // together with the discovery block below, which needs the field both unfocused and empty.
        if (isFocused || searchInput.value.isNotEmpty()) {
            // A null result state means no search state exists yet, so only history is shown, with
            // no tabs; focused with empty input and no result gives bar, history and spacer.
            if (searchResultUiState == null) {
                // Show search history while there are no results yet
                item(
                    span = { GridItemSpan(maxLineSpan) }
                ) {
                    // This history variant stands in for the whole result area, while the one
                    // further down sits between the tabs and the results.
                    SearchHistoryBeforeResultsItem(
                        searchInput = searchInput,
                        searchHistory = searchHistory,
                        keyboard = keyboard,
                        onHistoryClick = onHistoryClick
                    )(this)
                }
            } else {
                // Type tabs appear only once a result state exists, whether it is loading,
                // successful or failed.
                item(
                    span = { GridItemSpan(maxLineSpan) }
                ) {
                    // Search type tabs
                    SearchTypeTabsItem(
                        selectedType = selectedType,
                        onTypeSelected = onTypeSelected
                    )(this)
                }

                // Inside the outer check, empty input here can only mean the field is focused, so
                // history is listed above the results of the current state.
                if (searchInput.value.isEmpty()) {
                    // Show history section
                    item(
                        span = { GridItemSpan(maxLineSpan) }
                    ) {
                        // Search history items when no query
                        SearchHistoryAboveResultsItem(
                            searchInput = searchInput,
                            searchHistory = searchHistory,
                            keyboard = keyboard,
                            onHistoryClick = onHistoryClick
                        )(this)
                    }
                }

                // Search Results in grid format
                when (searchResultUiState) {
                    is UIState.Loading -> {
                        // Loading indicator
                        item(
                            span = { GridItemSpan(maxLineSpan) }
                        ) {
                            // While loading, this single full-width row is the only result item;
                            // no header or result rows are emitted until the state changes.
                            ComposableSingletonsSearchKt.`lambda-1`(this)
                        }
                    }

                    is UIState.Success -> {
                        // Only the section for the selected tab is emitted, although SearchData
                        // carries all three lists, so switching tabs redraws from the same result
                        // state without a new one.
                        when (selectedType) {
                            SearchType.USERS -> {
                                val users = searchResultUiState.data.users

                                // Results count
                                if (users.results.isNotEmpty() || searchInput.value.isNotEmpty()) {
                                    // The header is skipped only when the list is empty and the
                                    // input is empty, e.g. zero users while a focused field is
                                    // cleared; with input "ab" and zero users it still shows.
                                    item(
                                        span = { GridItemSpan(maxLineSpan) }
                                    ) {
                                        with(UsersSectionHeader(users)) { Content() }
                                    }
                                }

                                // Each user spans the whole line, so users are listed one per row,
                                // unlike shows and products.
                                items(
                                    count = users.results.size,
                                    span = { GridItemSpan(maxLineSpan) }
                                ) { index ->
                                    val user = users.results[index]
                                    // The action is rebuilt when the history callback, the state
                                    // holder, the user callback or the user changes, so a slot
                                    // that now holds a different user gets a new action.
                                    val onClick = remember(onAddToSearchHistory, searchInput, onUserClick, user) {
                                        UserSearchHistoryAction(
                                            onAddToSearchHistory = onAddToSearchHistory,
                                            searchInput = searchInput,
                                            onUserClick = onUserClick,
                                            item = user
                                        )
                                    }
                                    SearchUsersEntry(
                                        user = user,
                                        onClick = onClick
                                    )
                                }
                            }

                            // Show results are feed shows, drawn with the feed's show card.
                            SearchType.SHOWS -> {
                                val shows = searchResultUiState.data.shows

                                // Results count
                                if (shows.results.isNotEmpty() || searchInput.value.isNotEmpty()) {
                                    item(
                                        span = { GridItemSpan(maxLineSpan) }
                                    ) {
                                        with(ShowsSectionHeader(shows)) { Content() }
                                    }
                                }

                                // With no span given, each show fills one grid cell.
                                items(
                                    count = shows.results.size,
                                ) { index ->
                                    val show = shows.results[index]
                                    val onClick = remember {
                                        ShowSearchHistoryAction(
                                            onAddToSearchHistory = onAddToSearchHistory,
                                            searchInput = searchInput,
                                            onShowClick = onShowClick,
                                            item = show
                                        )
                                    }
                                    // The width comes from the current configuration and is sized
                                    // for two items per row.
                                    val width = configuration.getTwoItemPerRowWidth()
                                    // The card's image height is derived from that same width, so
                                    // both change together with the configuration.
                                    ShowsListItem(show, width, getImageShowCardHeight(width), onClick)
                                }
                            }

                            // Product results are drawn with SearchProductCard.
                            SearchType.PRODUCTS -> {
                                val products = searchResultUiState.data.products

                                // Results count
                                if (products.results.isNotEmpty() || searchInput.value.isNotEmpty()) {
                                    item(
                                        span = { GridItemSpan(maxLineSpan) }
                                    ) {
                                        // Unlike the user and show headers, this one receives the
                                        // whole result state rather than only its products
                                        // section.
                                        with(ProductsSectionHeader(searchResultUiState)) { Content() }
                                    }
                                }

                                items(
                                    count = products.results.size,
                                ) { index ->
                                    val product = products.results[index]
                                    val onClick = remember {
                                        ProductSearchHistoryAction(
                                            onAddToSearchHistory = onAddToSearchHistory,
                                            searchInput = searchInput,
                                            onProductClick = onProductClick
                                        )
                                    }
                                    // Product cards, like show cards, take one default-span cell
                                    // with the two-per-row width.
                                    SearchProductCard(product, configuration.getTwoItemPerRowWidth(), onClick)
                                }
                            }
                        }
                    }

                    is UIState.Error -> {
                        // An error replaces all header and result rows with one full-width item
                        // that is given onSearch and the query state.
                        item(
                            span = { GridItemSpan(maxLineSpan) }
                        ) {
                            SearchErrorItem(
                                onSearch = onSearch,
                                searchInput = searchInput,
                                dirty = 0
                            )(this)
                        }
                    }
                }
            }
        }

        // Browse by Category (shown when not focused and not searching)
        if (!isFocused && searchInput.value.isEmpty()) {
            // Because discovery needs an unfocused, empty field, tapping into the field with
            // nothing typed swaps the categories for history.
            item(
                span = { GridItemSpan(maxLineSpan) }
            ) {
                DiscoverySection(
                    parentCategories = parentCategories,
                    topCategories = topCategories,
                    onCategoryClick = onCategoryClick,
                    dirty1 = 0,
                    dirty = 0
                )(this)
            }
        }

        // Spacer for bottom
        item(
            span = { GridItemSpan(maxLineSpan) }
        ) {
            // Bottom spacing for content padding
            ComposableSingletonsSearchKt.`lambda-2`(this)
        }
    }
}
