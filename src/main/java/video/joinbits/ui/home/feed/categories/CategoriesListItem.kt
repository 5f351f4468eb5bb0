/*
 * Draws one row of the home feed's category list: a cover image, the category name with an
 * optional "new" badge above it, and a follow button. The row keeps no state of its own. A tap
 * anywhere on the row passes the whole Category to onCategoryClicked. The follow button instead
 * calls onFollow with the category id and the requested follow state, so the caller must supply an
 * updated Category before the button changes. Two previews show the badged and plain layouts.
 */
package video.joinbits.ui.home.feed.categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.Category
import video.joinbits.ui.common.compose.images.RoundedCornerAsyncImage
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

@Composable
fun CategoriesListItem(
    category: Category,
    primaryColor: Color,
    onFollow: (String, Boolean) -> Unit,
    onCategoryClicked: (Category) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(vertical = Space.small)
            .clickable {
                onCategoryClicked(category)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RoundedCornerAsyncImage(
            category.coverUrl, modifier = Modifier.size(54.dp), radius = 8.dp
        )
        Spacer(modifier = Modifier.width(Space.large))
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            if (category.isNew) {
                CategoriesListItemNewBadge(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                )
                Spacer(modifier = Modifier.height(Space.small))
            }
            // With a badge at the top the name drops to the bottom edge; without one it is centred
            // vertically in the row.
            Text(
                text = category.name,
                modifier = Modifier
                    .align(
                        if (category.isNew) Alignment.BottomStart else Alignment.CenterStart
                    ),
                color = offWhite150,
                style = Style.Common.callout1
            )
        }
        Spacer(modifier = Modifier.width(Space.large))

        CategoryFollowButton(
            isFollowing = category.isFollowing,
            primaryColor = primaryColor
        ) {
            // The callback gets the desired new state, not the current one: a followed category
            // sends (id, false), an unfollowed one sends (id, true).
            onFollow(category.id, !category.isFollowing)
        }
    }
}

@Composable
@Preview
private fun CategoriesListItemWithBadgePreview() {
    VoggtThemeWithSurface {
        CategoriesListItem(
            Category(
                "id",
                "Chainlink Nude Beach",
                "https://picsum.photos/seed/${Random.nextInt()}/300/300",
                isFollowing = false,
                isNew = true
            ),
            primaryColor = Color(0XFF325170),
            { _, _ -> },
            {}
        )
    }
}

@Composable
@Preview
private fun CategoriesListItemPreview() {
    VoggtThemeWithSurface {
        CategoriesListItem(
            Category(
                "id",
                "Chainlink Nude Beach",
                "https://picsum.photos/seed/${Random.nextInt()}/300/300",
                isFollowing = true,
                isNew = false
            ),
            primaryColor = Color(0XFF325170),
            { _, _ -> },
            {}
        )
    }
}
