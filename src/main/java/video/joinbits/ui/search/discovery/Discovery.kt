/*
 * Renders a discovery screen with two titled sections: top categories, fed from a UIState, and a
 * vertical list of parent categories. Discovery stacks both sections and sends clicks from each
 * through the one onCategoryClick callback. Clicks from the parent-category list always pass null
 * as the second argument. DiscoverCategoryList emits one DiscoverCategoryRow per parent, and each
 * row draws a colored tile holding the parent's SVG cover image, followed by its name. The preview
 * builds sample data and renders the whole screen.
 */
package video.joinbits.ui.search.discovery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import video.joinbits.R
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

@Composable
fun Discovery(
    modifier: Modifier = Modifier,
    list: List<ParentCategory>?,
    topCategories: UIState<List<NavigableCategory>>,
    onCategoryClick: (ParentCategory, String?) -> Unit
) {
    Column(modifier = modifier) {
        // Reading the title with stringResource during composition means it follows the current
        // locale and resources on recomposition.
        val topSectionTitle = stringResource(R.string.discover_categories_top_section_title)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium)
        ) {
            SectionTitle(
                topSectionTitle,
                Modifier
                    .padding(horizontal = 0.dp)
                    .padding(bottom = Space.large)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp)
            ) {
                // TopCategories receives the whole UIState and the callback unchanged, so how
                // loading or failure states look is decided there.
                TopCategories(categories = topCategories, onCategoryClick = onCategoryClick)
            }
        }
        val sectionTitle = stringResource(R.string.discover_categories_section_title)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium)
        ) {
            SectionTitle(
                sectionTitle,
                Modifier
                    .padding(horizontal = 0.dp)
                    .padding(bottom = Space.large)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp)
            ) {
                // The wrapper adapts the one-argument row callback to the two-argument screen
                // callback. Parent rows never pick a subcategory, so they always pass null.
                DiscoverCategoryList(list = list, onParentCategoryClick = { onCategoryClick(it, null) })
            }
        }
    }
}

@Composable
fun DiscoverCategoryList(
    modifier: Modifier = Modifier,
    list: List<ParentCategory>?,
    onParentCategoryClick: (ParentCategory) -> Unit
) {
    Column(modifier = modifier) {
        // A null list and an empty list both render an empty Column. Every row, including the
        // last, is followed by a small spacer, so a non-empty list ends with a trailing gap.
        list?.forEach { category ->
            DiscoverCategoryRow(category = category, onClick = { onParentCategoryClick(category) })
            Spacer(modifier = Modifier.height(Space.small))
        }
    }
}

@Composable
fun DiscoverCategoryRow(category: ParentCategory, onClick: () -> Unit) {
    // Modifier order matters here. Clip comes before background and clickable, so both the fill
    // and the press ripple stay inside the rounded shape. Padding comes after clickable, so the
    // padded margin is still part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(largeRoundedShape)
            .background(black160)
            .clickable(onClick = onClick)
            .padding(horizontal = Space.large, vertical = Space.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DiscoverCategoryImage(category)
        Spacer(modifier = Modifier.width(Space.large))
        // Only lineHeight is overridden on a copy of the shared body style, so the theme's body4
        // itself is not changed.
        Text(
            text = category.name,
            color = offWhite150,
            style = Style.Common.body4.copy(lineHeight = 24.sp)
        )
    }
}

@Composable
fun DiscoverCategoryImage(category: ParentCategory) {
    // The tile is 64dp and the image inside it is 52dp and centered, which leaves a 6dp band of
    // the primary color on each side.
    Box(
        modifier = Modifier
            .size(64.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(category.primaryColor))
    ) {
        val context = LocalContext.current
        // The request is built with SvgDecoder's factory so that SVG cover files can be decoded.
        // It is rebuilt on every recomposition of this Box.
        val imageRequest = ImageRequest.Builder(context)
            .data(category.coverUrl)
            .decoderFactory(SvgDecoder.Factory())
            .build()

        // ContentScale.Fit scales the image to fit inside the 52dp box while keeping its aspect
        // ratio, so a non-square cover leaves colored margins rather than being cropped.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .size(52.dp)
                .align(Alignment.Center),
            contentScale = ContentScale.Fit
        )
    }
}

@Preview
@Composable
fun DiscoveryCategoriesListPreview() {
    val categories = listOf(
        Category(
            id = "Category|3",
            name = "Pokemon",
            coverUrl = "",
            isNew = false,
            isFollowing = false
        ),
        Category(
            id = "Category|2",
            name = "Magic",
            coverUrl = "",
            isNew = false,
            isFollowing = false
        ),
    )
    // The top-categories sample pairs the first category with a parent whose id differs from the
    // parent used in the list below.
    val navigableCategories = listOf(
        NavigableCategory(
            category = categories[0],
            ParentCategory(
                id = "1",
                name = "TCG",
                primaryColor = 0xFF6447F4.toInt(),
                secondaryColor = 0xFF644757.toInt(),
                coverUrl = "",
                shapeUrl = "",
                categories = categories
            )
        )
    )
    // The top categories are wrapped in UIState.Success so the preview shows a loaded state, and
    // the click callback ignores both arguments.
    Discovery(
        list = listOf(
            ParentCategory(
                id = "2",
                name = "TCG",
                primaryColor = 0xFF6447F4.toInt(),
                secondaryColor = 0xFF644757.toInt(),
                coverUrl = "",
                shapeUrl = "",
                categories = categories
            )),
        topCategories = UIState.Success(data = navigableCategories),
        onCategoryClick = { _, _ -> }
    )
}
