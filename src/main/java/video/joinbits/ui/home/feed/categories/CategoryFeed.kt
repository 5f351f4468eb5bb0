/*
 * Renders one category's show feed as a two-column lazy grid. A full-width header comes first,
 * with a top bar holding back and follow controls, a horizontally scrolling row of sub-category
 * chips and a live info banner. After it comes either an empty state or one cell per show. Every
 * user action goes out through CategoryFeedScreenListener: back, follow toggle, filter selection,
 * show click and fetching the next page. Title and follow state come from the optional selected
 * category and fall back to the parent category, whose primary and secondary colors tint the
 * controls.
 */
package video.joinbits.ui.home.feed.categories

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import video.joinbits.ui.home.feed.shows.ShowsListItem
import video.joinbits.utils.getImageShowCardHeight
import video.joinbits.utils.getTwoItemPerRowWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.core.ui.compose.OnBottomReached
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.Show
import video.joinbits.ui.common.compose.buttons.UpButton
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

@Composable
fun CategoryFeed(
    category: Category?,
    parentCategory: ParentCategory,
    shows: List<Show>,
    listener: CategoryFeedScreenListener,
    categories: List<Category>
) {
    // The grid state is remembered so scroll position survives recomposition, and the same state
    // object drives the bottom-reached hook below.
    val state = rememberLazyGridState()
    val configuration = LocalConfiguration.current

    LazyVerticalGrid(
        columns = GridCells.Fixed(2), modifier = Modifier.fillMaxWidth(), state = state,
        verticalArrangement = Arrangement.spacedBy(Space.large),
        horizontalArrangement = Arrangement.spacedBy(Space.large)
    ) {
        // maxLineSpan makes the header cover both columns instead of taking one cell.
        item(span = { GridItemSpan(maxLineSpan) }) {
            CategoryFeedHeader(category, parentCategory, shows, categories, listener)
        }

        // The header is still emitted when there are no shows, so the filters stay usable, and the
        // empty state also spans the full row.
        if (shows.isEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                CategoryFeedEmpty()
            }
        } else {

            val size = shows.size

            // Cells are built by index, and each cell reads shows[index], so every index from 0 to
            // size - 1 is valid for this list.
            items(size) { index ->
                CategoryFeedShow(shows, index, configuration, listener)
            }
        }
    }

    // Registered on the grid's own state with fetchNextShows as the callback, so loading more
    // shows into the list is left to the listener.
    state.OnBottomReached {
        listener.fetchNextShows()
    }
}


/** Title with back and follow heart, the sub-category chips, then the live and upcoming counts. */
@Composable
private fun CategoryFeedHeader(
    category: Category?,
    parentCategory: ParentCategory,
    shows: List<Show>,
    categories: List<Category>,
    listener: CategoryFeedScreenListener,
) = Column(verticalArrangement = Arrangement.spacedBy(Space.large)) {
    // With no selected category the title falls back to the parent name and canFollow is false,
    // which hides the follow button, and onFollow also does nothing in that case.
    TopBar(
        title = category?.name ?: parentCategory.name,
        isFollowing = category?.isFollowing == true,
        canFollow = category != null,
        primaryColor = Color(parentCategory.primaryColor),
        onBack = listener::onBack,
        onFollow = { follow -> category?.let { listener.onFollow(it.id, follow) } },
    )
    // The filter row reports null to clear the selection or a category id to select one.
    CategoryFeedFilters(category, parentCategory, categories, listener::onFilterSelected)
    CategoryFeedLiveInfoBanner(shows, parentCategory)
}

@Composable
private fun LazyGridItemScope.CategoryFeedEmpty() = ComposableSingletonsCategoryFeedKt.lambda_1(this)

/** One show cell of the two-column grid. */
@Composable
private fun CategoryFeedShow(
    shows: List<Show>,
    index: Int,
    configuration: Configuration,
    listener: CategoryFeedScreenListener,
) {
    // The width is recomputed from the configuration for each cell, and the card height is derived
    // from that width, so both cells in a row share one size.
    val width = configuration.getTwoItemPerRowWidth()
    ShowsListItem(shows[index], width, getImageShowCardHeight(width), listener::onShowClick)
}

@Composable
private fun CategoryFeedPreviewContent() = ComposableSingletonsCategoryFeedKt.lambda_2()

@Composable
fun CategoryFeedFilters(
    category: Category?,
    parentCategory: ParentCategory,
    categories: List<Category>,
    onCategorySelected: (String?) -> Unit
) {
    // Scroll starts at position * 250, so the chip at index 2 opens the row at 500 and no selected
    // category opens it at 0. rememberScrollState uses this value only on first composition, so
    // later selection changes do not scroll the row.
    val position = if (category != null) categories.indexOfFirst { it.id == category.id } else 0
    // Rough initial offset so the selected filter starts near the visible area
    val state = rememberScrollState(position * 250)
    val finalModifier = Modifier
        .fillMaxWidth()
        .horizontalScroll(state)

    Row(
        modifier = finalModifier,
        horizontalArrangement = Arrangement.spacedBy(Space.large), verticalAlignment = Alignment.Top
    ) {
        // Together with the closing spacer, this leaves a small inset at each end of the scrolling
        // row in addition to the spacedBy gaps.
        Spacer(modifier = Modifier.width(Space.small))

        for (currentCategory in categories) {
            val title = currentCategory.name
            // When category is null no chip is selected.
            val isSelected = category?.id == currentCategory.id

            // Tapping the selected filter clears the selection
            CategoryFeedFiltersBox(title, isSelected, parentCategory) {
                // The comparison uses the category captured in this composition, which is the same
                // one that set isSelected for this chip.
                if (currentCategory.id == category?.id) onCategorySelected(null)
                else onCategorySelected(currentCategory.id)
            }
        }

        Spacer(modifier = Modifier.width(Space.small))
    }
}

@Composable
fun CategoryFeedFiltersBox(
    name: String,
    isSelected: Boolean,
    parentCategory: ParentCategory,
    onCategorySelected: () -> Unit
) {
    var finalModifier = Modifier.clip(largeRoundedShape)

    // A selected chip gets a secondary-color fill and a primary-color border, and an unselected
    // chip gets only an offWhite150 border. Clipping comes first so the fill stays inside the
    // rounded shape.
    finalModifier = if (isSelected) finalModifier
        .background(Color(parentCategory.secondaryColor))
        .border(1.dp, Color(parentCategory.primaryColor), largeRoundedShape) else finalModifier
        .border(1.dp, offWhite150, largeRoundedShape)

    // Clickable is added last, after the clip, so the touch area and its feedback follow the
    // rounded chip.
    finalModifier = finalModifier.clickable { onCategorySelected() }

    Box(modifier = finalModifier, contentAlignment = Alignment.TopStart) {
        Text(
            name, modifier = Modifier.padding(horizontal = Space.large, vertical = Space.micro),
            color = offWhite150, style = Style.Common.callout1
        )
    }
}

@Composable
fun TopBar(
    title: String,
    isFollowing: Boolean,
    canFollow: Boolean,
    hasHorizontalPadding: Boolean = true,
    primaryColor: Color,
    onBack: (() -> Unit)? = null,
    onFollow: (Boolean) -> Unit
) {
    var finalModifier = Modifier.fillMaxWidth()

    // Despite its name, the flag also controls the vertical padding.
    if (hasHorizontalPadding) finalModifier =
        finalModifier.padding(horizontal = Space.large, vertical = Space.small)

    // The Box overlays its children: back at the start, title centered and follow at the end, so a
    // long title can run under the buttons.
    Box(modifier = finalModifier, contentAlignment = Alignment.TopStart) {
        if (onBack != null) {
            UpButton(
                onBack,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxHeight(), 24.dp
            )
        }

        val textModifier = Modifier.align(Alignment.TopCenter)
        Text(
            title, modifier = textModifier, color = offWhite150,
            style = Style.Common.body4.copy(lineHeight = 24.sp)
        )

        val buttonModifier = Modifier.align(Alignment.TopEnd)
        // The button sends the inverse of the current state, and the new state only shows once the
        // caller recomposes with an updated isFollowing.
        if (canFollow) CategoryFollowButton(
            isFollowing = isFollowing,
            primaryColor = primaryColor,
            modifier = buttonModifier,
            onClick = { onFollow(!isFollowing) }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CategoryFeedPreview() {
    // The preview content is wrapped in the app theme so its colors and text styles resolve.
    VoggtThemeWithSurface {
        CategoryFeedPreviewContent()
    }
}
