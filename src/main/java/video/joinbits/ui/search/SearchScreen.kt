/*
 * Connects the search view model to the stateless Search composable. It collects the model's flows
 * as Compose state and passes them down. Query, focus, history, type and history-recording actions
 * go back to the model, while user, show, product and category clicks go out to the caller's
 * listener. Model error messages are shown as toasts.
 */
package video.joinbits.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel

import video.joinbits.core.log.logScreenStarted
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.common.compose.ToastListener

@Composable
fun SearchScreen(listener: SearchScreenEventListener) {
    val model: SearchViewModel = viewModel()
    // History is collected with an empty list as its initial value, so it renders empty until the
    // flow first emits; the other values are read from state flows without one.
    val history by model.searchHistory.collectAsState(listOf())
    val searchResult by model.searchResult.collectAsState()
    val selectedSearchType by model.selectedType.collectAsState()
    val parentCategories by model.parentCategories.collectAsState()
    val topCategories by model.topCategories.collectAsState()
    val isFocused by model.isFocused.collectAsState()

    // Keyed on Unit, this logs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) { logScreenStarted("SearchScreen") }
    ToastListener(flow = model.errorMessage)
    // Queries are trimmed before reaching the model, so "  cat " is searched as "cat".
    Search(
        searchHistory = history,
        selectedType = selectedSearchType,
        searchResultUiState = searchResult,
        isFocused = isFocused,
        parentCategories = parentCategories,
        topCategories = topCategories,
        onFocusChanged = { model.onFocusChanged(focused = it) },
        onSearch = { model.onSearchValueChanged(query = it.trim()) },
        onHistoryClick = { model.onHistoryClick(history = it) },
        onTypeSelected = { model.onTypeChange(it) },
        onUserClick = { listener.onUserClick(it) },
        onShowClick = { id: String, category: ShowParentCategory? ->
            listener.onShowClick(
                id = id,
                parentCategory = category
            )
        },
        onProductClick = { listener.onProductClick(it) },
        onAddToSearchHistory = { type, query, block -> model.addToSearchHistory(type, query, block) },
        onCategoryClick = { parentCategory, parentTitle ->
            listener.onDiscoverCategoryClick(parentCategory, parentTitle)
        }
    )
}
