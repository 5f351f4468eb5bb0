/*
 * Draws the feed's top bar: a category-picker icon, a thin divider, then a horizontally scrolling
 * strip of filter chips for For you, Following and each parent category. No selection state is
 * kept here. TopBar receives the current FeedFilter and passes it to every chip, and each chip
 * compares it with its own filter to choose its colours. Clicks are sent back through
 * onFilterSelected as a new FeedFilter, so the highlight only moves once the caller updates
 * selectedFilter and this recomposes. Three previews render TopBar with a sample category list.
 */
package video.joinbits.ui.home.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite120
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.transparent

/**
 * Stateless bar: which chip is highlighted depends only on selectedFilter, and every chip click is
 * turned into a FeedFilter for onFilterSelected.
 */
@Composable
fun TopBar(
    selectedFilter: FeedFilter,
    parentCategories: UIState<List<ParentCategory>>,
    onFilterSelected: (FeedFilter) -> Unit,
    onBrowseCategoryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The picker icon is 24dp with no content description, and clicking it calls
        // onBrowseCategoryClick rather than changing the filter.
        Icon(
            painter = painterResource(R.drawable.ic_category_picker),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    onClick = onBrowseCategoryClick
                ),
            tint = offWhite150
        )

        Spacer(modifier = Modifier.width(Space.small))

        // A 1dp wide, 32dp tall box filled with offWhite120 draws a vertical divider between the
        // icon and the chip strip.
        Box(
            modifier = Modifier
                .height(32.dp)
                .width(width = 1.dp)
                .background(offWhite120)
        )

        Spacer(modifier = Modifier.width(Space.small))

        // we use a row inside row so it is scrollable
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = Space.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For you always comes first, then Following. Category chips are added only when
            // parentCategories is a Success with data, so while loading or on error the strip
            // shows just these two.
            UserContentFilter(
                selectedFilter = selectedFilter,
                onClick = { onFilterSelected(FeedFilter.ForYou) }
            )
            FollowContentFilter(
                selectedFilter = selectedFilter,
                onClick = { onFilterSelected(FeedFilter.Following) }
            )
            (parentCategories as? UIState.Success)?.data?.forEach { category ->
                CategoryFilter(
                    category = category,
                    selectedFilter = selectedFilter
                ) { id ->
                    onFilterSelected(FeedFilter.Category(id))
                }
            }
        }
    }
}

/**
 * Selected only when selectedFilter equals FeedFilter.Following. Modifier order matters: clip
 * comes first so the ripple and background follow the rounded shape, and padding comes last so the
 * coloured pill includes the padding.
 */
@Composable
fun FollowContentFilter(
    selectedFilter: FeedFilter,
    onClick: () -> Unit
) {
    val isSelected = selectedFilter == FeedFilter.Following

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(Space.large))
            .clickable(onClick = onClick)
            .background(if (isSelected) offWhite150 else transparent)
            .padding(
                horizontal = Space.large,
                vertical = Space.small
            )
    ) {
        // Text colour flips with the background, black160 on the offWhite150 pill when selected
        // and offWhite150 on transparent otherwise, so the label stays readable in both states.
        Text(
            text = stringResource(R.string.shared_following),
            style = Style.Common.callout4.copy(
                color = if (isSelected) {
                    black160
                } else {
                    offWhite150
                },
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Same pill layout as FollowContentFilter, but it matches FeedFilter.ForYou and shows the for-you
 * string. Style changes need making in both.
 */
@Composable
fun UserContentFilter(
    selectedFilter: FeedFilter,
    onClick: () -> Unit
) {
    val isSelected = selectedFilter == FeedFilter.ForYou

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(Space.large))
            .clickable(onClick = onClick)
            .background(if (isSelected) offWhite150 else transparent)
            .padding(
                horizontal = Space.large,
                vertical = Space.small
            )
    ) {
        Text(
            text = stringResource(R.string.home_category_for_you),
            style = Style.Common.callout4.copy(
                color = if (isSelected) {
                    black160
                } else {
                    offWhite150
                },
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Unlike the two fixed chips, this pill takes its colours from the category itself and reports its
 * id rather than a FeedFilter.
 */
@Composable
fun CategoryFilter(
    category: ParentCategory,
    selectedFilter: FeedFilter,
    onClick: (String) -> Unit
) {
    // The is check smart-casts selectedFilter so categoryId can be read. For example,
    // Category("3") highlights only the chip whose id is "3", and ForYou or Following highlights
    // none.
    val isSelected = selectedFilter is FeedFilter.Category && category.id == selectedFilter.categoryId

    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(Space.large))
            .clickable { onClick(category.id) }
            .background(if (isSelected) Color(category.primaryColor) else transparent)
            .padding(
                horizontal = Space.large,
                vertical = Space.small
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The shape is loaded by Coil from shapeUrl with an SVG decoder. Its tint swaps with
        // selection: secondaryColor on the primaryColor pill when selected, primaryColor on a
        // transparent background otherwise.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(category.shapeUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(if (isSelected) Color(category.secondaryColor) else Color(category.primaryColor))
        )

        Spacer(modifier = Modifier.width(Space.small))

        // The name uses secondaryColor when selected, matching the icon on the primaryColor pill,
        // and offWhite150 otherwise.
        Text(
            text = category.name,
            style = Style.Common.callout4.copy(
                color = if (isSelected) {
                    Color(category.secondaryColor)
                } else {
                    offWhite150
                },
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Shows the bar with For you selected and the sample categories loaded.
 */
@Preview
@Composable
fun TopBarPreview() {
    VoggtThemeWithSurface {
        TopBar(
            selectedFilter = FeedFilter.ForYou,
            parentCategories = UIState.Success(homecategory1List),
            onFilterSelected = {

            },
            onBrowseCategoryClick = {

            }
        )
    }
}

/**
 * Renders with the same arguments as TopBarPreview: ForYou selected and the sample list.
 */
@Preview
@Composable
fun TopBarCategoriesWithBadgePreview() {
    VoggtThemeWithSurface {
        TopBar(
            selectedFilter = FeedFilter.ForYou,
            parentCategories = UIState.Success(homecategory1List),
            onFilterSelected = {

            },
            onBrowseCategoryClick = {

            }
        )
    }
}

/**
 * Selects Category("3"), so any sample category with id "3" shows in its own colours while the
 * fixed chips stay unselected.
 */
@Preview
@Composable
fun TopBarCategoriesWithBadgeSelectedPreview() {
    VoggtThemeWithSurface {
        TopBar(
            selectedFilter = FeedFilter.Category("3"),
            parentCategories = UIState.Success(homecategory1List),
            onFilterSelected = {

            },
            onBrowseCategoryClick = {

            }
        )
    }
}
