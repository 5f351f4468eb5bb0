/*
 * Shows one category's feed and picks between a loader, the feed and an error screen from the view
 * model's UI state. Each resume calls onScreenReady with the parent category, and the error
 * screen's retry makes the same call. Feed events become view model calls. Back and show clicks
 * first suspend show updates and then pass to the outer listener.
 */
package video.joinbits.ui.home.feed.categories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.ui.compose.OnLifecycleEvent
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader

@Composable
fun CategoryFeedScreen(parent: ParentCategory, listener: CategoryFeedFragmentListener) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so the same instance
    // lasts across recompositions and serves every callback below.
    val viewModel = viewModel<CategoryFeedViewModel>()
    val uiState by viewModel.data.collectAsState()
    val category by viewModel.category.collectAsState()
    val categories by viewModel.categories.collectAsState()

    // The Unit key runs this once when the composable enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        logScreenStarted(SCREEN_TAG)
    }

    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                log(SCREEN_TAG) { "onResume" }
                // This runs on every resume, not only the first, so coming back to the screen asks
                // for this parent's data again.
                viewModel.onScreenReady(parent)
            }
            else -> {}
        }
    }

    // Binding uiState to dState lets the smart cast reach data and message; any other state draws
    // nothing.
    when (val dState = uiState) {
        UIState.Loading -> Loader()
        is UIState.Success -> {
            CategoryFeed(
                category = category,
                parentCategory = parent,
                shows = dState.data,
                listener = object : CategoryFeedScreenListener {
                    override fun onFollow(categoryId: String, follow: Boolean) {
                        if (follow) viewModel.followCategory(categoryId) else viewModel.unfollowCategory(categoryId)
                    }

                    override fun onFilterSelected(categoryId: String?) {
                        // A null id stands for no single category and goes to setAll.
                        if (categoryId != null) viewModel.setCategory(categoryId) else viewModel.setAll()
                    }

                    override fun onBack() {
                        // Show updates are suspended before the outer listener takes over, here
                        // and in onShowClick.
                        viewModel.suspendShowUpdates()
                        listener.onBack()
                    }

                    override fun onShowClick(showId: String, parentCategory: ShowParentCategory) {
                        viewModel.suspendShowUpdates()
                        listener.onShowClick(showId, parentCategory)
                    }

                    override fun fetchNextShows() {
                        viewModel.fetchNextShows()
                    }
                },
                categories = categories,
            )
        }
        is UIState.Error -> ErrorScreen(message = dState.message) { viewModel.onScreenReady(parent) }
        else -> Unit
    }
}

/**
 * Shared by the start log and the resume log.
 */
private const val SCREEN_TAG = "CategoryFeedScreen"
