/*
 * Shows the category feed by switching on a UIState: a loader while loading, an error screen with
 * retry on failure, and the category list on success. Callbacks pass through unchanged, with
 * onRetry going only to the error screen and the other three only to the list.
 */
package video.joinbits.ui.home.feed.categories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader

@Composable
fun Categories(
    categories: UIState<List<ParentCategory>>,
    onCategoryClick: (String, ParentCategory) -> Unit,
    onFollow: (String, Boolean) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    // The full-size Box lets whichever state is shown fill the whole available area.
    Box(modifier = Modifier.fillMaxSize()) {
        when (categories) {
            is UIState.Loading -> {
                Loader()
            }
            is UIState.Error -> {
                ErrorScreen(
                    message = categories.message,
                    onRetry = onRetry
                )
            }
            is UIState.Success -> {
                CategoriesList(
                    parentCategories = categories.data,
                    onFollow = onFollow,
                    onCategoryClick = onCategoryClick,
                    onBack = onBack
                )
            }
        }
    }
}
