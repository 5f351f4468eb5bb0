package video.joinbits.ui.home.feed.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import video.joinbits.R
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.ui.common.compose.effects.SlideAndExpandVisibility
import video.joinbits.ui.common.compose.icons.CategoryShapeIcon
import video.joinbits.ui.home.order.common.DashedLine
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Shows a header row, one expandable card per parent category, then trailing space, all in one
 * lazy list. It holds no state itself and only forwards the follow, click and back callbacks to
 * the rows below.
 */
@Composable
fun CategoriesList(
    parentCategories: List<ParentCategory>,
    onFollow: (categoryId: String, follow: Boolean) -> Unit,
    onCategoryClick: (categoryId: String, parentCategory: ParentCategory) -> Unit,
    onBack: () -> Unit
) {
    // Items are spaced Space.large apart, so that gap also sits between the last card and the
    // trailing spacer. An empty parentCategories list still shows the header and the spacer.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = Space.small, vertical = Space.large)
            .scrollable(
                state = rememberScrollState(),
                orientation = Orientation.Vertical
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = Space.large
        )
    ) {
        // Top bar
        item {
            // The header's follow callback is an empty lambda, so a follow action from this bar
            // does nothing on this screen; only onBack is passed through.
            TopBar(title = stringResource(id = R.string.home_category_list_title),
                false,
                false,
                false,
                primaryColor = offWhite150,
                onBack = onBack,
                onFollow = { }
            )
        }
        // Parent categories
        items(parentCategories) { parentCategory ->
            ParentCategoriesListItem(
                parentCategory = parentCategory,
                onFollow = onFollow,
                onCategoryClick = onCategoryClick
            )
        }
        // Added after all parent categories, so it is always the last item in the list.
        item {
            FabPlaceholder()
        }
    }
}

/**
 * Passes its arguments unchanged to ParentCategoryRow.
 */
@Composable
fun ParentCategoriesListItem(
    parentCategory: ParentCategory,
    onFollow: (categoryId: String, follow: Boolean) -> Unit,
    onCategoryClick: (categoryId: String, parentCategory: ParentCategory) -> Unit
) {
    ParentCategoryRow(
        parentCategory = parentCategory,
        onFollow = onFollow,
        onCategoryClick = onCategoryClick
    )
}

/**
 * Draws one card per parent category. Tapping the header toggles this card's expanded flag, and
 * while expanded the card shows a dashed divider and one item per child category, all tinted with
 * the parent's primary colour.
 */
@Composable
fun ParentCategoryRow(
    parentCategory: ParentCategory,
    onFollow: (categoryId: String, follow: Boolean) -> Unit,
    onCategoryClick: (categoryId: String, parentCategory: ParentCategory) -> Unit
) {
    // rememberSaveable keeps each card's open or closed state across configuration changes and
    // while the row scrolls out of the lazy list and back. Each card starts collapsed.
    var expanded by rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(largeRoundedShape)
            .background(black160),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The clickable comes before padding, so the whole header, padding included, is the
            // tap target. Each tap flips expanded: the first tap opens the card and a second tap
            // closes it.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded = !expanded }
                    .padding(Space.large)
            ) {
                CategoryShapeIcon(parentCategory = parentCategory)
                Spacer(modifier = Modifier.width(Space.small))
                Text(
                    text = parentCategory.name,
                    color = offWhite150,
                    style = Style.Common.title3
                )
                // The weighted spacer takes all leftover width, which pushes the chevron to the
                // right edge whatever the name's length.
                Spacer(modifier = Modifier.weight(1f))
                // The chevron points up while the card is expanded and down while it is collapsed.
                // It has no content description; the header text next to it names the card.
                Icon(
                    painter = if (expanded) painterResource(R.drawable.ic_angle_up) else painterResource(
                        R.drawable.ic_angle_down
                    ),
                    contentDescription = null,
                    tint = offWhite150
                )
            }
            // The divider and child items below are shown only while expanded is true.
            SlideAndExpandVisibility(visible = expanded) {
                Spacer(modifier = Modifier.height(Space.medium))
                // primaryColor is converted to a Color here and again for each child, so the
                // divider and the items share the parent's tint.
                DashedLine(lineColor = Color(parentCategory.primaryColor))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Space.large),
                    verticalArrangement = Arrangement.spacedBy(Space.small)
                ) {
                    // This is a plain loop, not lazy items, so all children of an open card are
                    // composed together inside one list item. An empty categories list leaves only
                    // the divider and an empty padded column.
                    for (category in parentCategory.categories) {
                        // The click lambda takes the child's id and pairs it with this parent to
                        // match onCategoryClick's signature. Follow toggles are passed through
                        // unchanged.
                        CategoriesListItem(
                            category = category,
                            primaryColor = Color(parentCategory.primaryColor),
                            onFollow = onFollow,
                            onCategoryClicked = { category ->
                                onCategoryClick(category.id, parentCategory)
                            },
                        )
                    }
                }
            }
        }
    }
}

/** Room at the end of the list, so the last row can scroll clear of a floating button. */
@Composable
private fun FabPlaceholder() = Spacer(Modifier.height(Space.extraLarge * 3))
