/*
 * Renders up to eight category tiles as two rows of four from a UIState list, with placeholder
 * tiles while loading. TopCategories cuts the Success data into two slices and passes each one,
 * with the loading flag, to CategoryRow. CategoryRow always lays out four equal-width slots and
 * fills each one with a CategoryItem or an empty Spacer. Tapping a loaded tile passes its parent
 * category and category id to onCategoryClick. The last four composables wrap these views in
 * VoggtTheme with sample or loading data.
 */
package video.joinbits.ui.search.discovery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.ui.common.anim.shimmerLoad
import video.joinbits.ui.common.compose.images.LoadableImage
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.offWhite150
import video.joinbits.utils.safeSubList

/**
 * Only a Success state yields tiles with data. Loading gives two rows of four placeholders, and
 * any other state gives two rows of empty Spacers.
 */
@Composable
fun TopCategories(
    modifier: Modifier = Modifier,
    categories: UIState<List<NavigableCategory>>,
    onCategoryClick: (ParentCategory, String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Space.large),
        horizontalAlignment = Alignment.Start
    ) {
        // For a Success state this takes the slice safeSubList(0, 4). For any other state the cast
        // gives null, and orEmpty turns that into an empty list.
        val firstRow =
            (categories as? UIState.Success)?.data?.safeSubList(0, 4).orEmpty()
        // The same flag goes to both rows. While loading, both lists are empty, so every slot
        // becomes a placeholder.
        val isLoading = categories is UIState.Loading

        CategoryRow(
            categories = firstRow,
            isLoading = isLoading,
            onCategoryClick = onCategoryClick
        )

        // The second row takes the slice (4, 8), so no more than eight categories are ever shown.
        // With six categories, this slice holds two, and the row fills its last two slots with
        // Spacers.
        val secondRow = (categories as? UIState.Success)?.data?.safeSubList(4, 8).orEmpty()
        CategoryRow(
            categories = secondRow,
            isLoading = isLoading,
            onCategoryClick = onCategoryClick
        )
    }
}

/**
 * The row reads only the first four entries of categories, so any entries past index 3 are
 * ignored.
 */
@Composable
fun CategoryRow(
    categories: List<NavigableCategory>,
    isLoading: Boolean,
    onCategoryClick: (ParentCategory, String) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Space.small),
        verticalAlignment = Alignment.Top
    ) {
        // Always lay out four slots; empty slots keep the row's spacing while not loading
        for (i in 0 until 4) {
            // getOrNull returns null past the end of a short list instead of throwing.
            val category = categories.getOrNull(i)
            // A slot with no data gets a tile only while loading. For example, with isLoading
            // false and two categories, slots 0 and 1 show tiles and slots 2 and 3 become Spacers.
            if (isLoading || category != null) {
                // Only a slot with data is clickable, so loading placeholders ignore taps. The
                // null check also smart-casts category to non-null inside the lambda.
                val clickable =
                    (if (category !== null) Modifier.clickable {
                        onCategoryClick(
                            category.parentCategory,
                            category.category.id
                        )
                    } else Modifier)
                // With weight(1f) in every slot, each takes an equal share of the row's width
                // after the small spacing, so tiles stay the same size in both rows.
                CategoryItem(
                    modifier = Modifier
                        .weight(1f)
                        .then(clickable)
                        .fillMaxWidth(),
                    imageUrl = category?.category?.coverUrl,
                    title = category?.category?.name,
                    isLoading = isLoading
                )
            } else {
                // The Spacer takes the same weight as a tile, so the tiles before it keep their
                // width and do not stretch.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * During loading, imageUrl and title are null. The item still draws a square image area with
 * shimmerLoad enabled and two blank text lines.
 */
@Composable
internal fun CategoryItem(modifier: Modifier = Modifier, imageUrl: String?, title: String?, isLoading: Boolean) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Space.small),
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio(1f) makes the image a square as wide as the item. The clip to 16.dp corners
        // happens before shimmerLoad, so the shimmer is drawn inside the rounded shape.
        LoadableImage(
            url = imageUrl,
            modifier = Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(16.dp))
                .shimmerLoad(isLoading),
            contentDescription = title,
            contentScale = ContentScale.Crop
        )

        // minLines = 2, together with the empty string used for a null title, reserves two lines
        // of height. This keeps tiles with short, long or missing titles aligned in a row.
        Text(
            text = title ?: "",
            modifier = Modifier.fillMaxWidth(),
            minLines = 2,
            style = Style.Common.callout4.copy(color = offWhite150, textAlign = TextAlign.Center),
        )
    }
}

@Composable
fun TopCategoriesPreviewLoading() {
    VoggtTheme {
        TopCategories(
            categories = UIState.Loading,
            onCategoryClick = { _, _ -> }
        )
    }
}

/**
 * All eight sample categories fill both rows completely. Each one is paired with the same
 * ParentCategory, so any tap in the preview reports that parent.
 */
@Composable
fun TopCategoriesPreviewLoaded() {
    val categories = listOf(
        Category("1", "Vintage streetwear", "https://images.unsplash.com/photo-1612837017391-4b7b7b0b2b0b?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8c3RyZWV0d2VhcnNlYXJjaHxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", false, false),
        Category("2", "Vintage streetwear", "https://images.unsplash.com/photo-1612837017391-4b7b7b0b2b0b?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8c3RyZWV0d2VhcnNlYXJjaHxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", false, false),
        Category("3", "Vintage streetwear", "https://images.unsplash.com/photo-1612837017391-4b7b7b0b2b0b?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8c3RyZWV0d2VhcnNlYXJjaHxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", false, false),
        Category("3", "Vintage streetwear", "https://images.unsplash.com/photo-1612837017391-4b7b7b0b2b0b?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8c3RyZWV0d2VhcnNlYXJjaHxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", false, false),
        Category("3", "Vintage streetwear", "https://images.unsplash.com/photo-1612837017391-4b7b7b0b2b0b?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8c3RyZWV0d2VhcnNlYXJjaHxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", false, false),
        Category("3", "Vintage streetwear", "https://images.unsplash.com/photo-1612837017391-4b7b7b0b2b0b?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8c3RyZWV0d2VhcnNlYXJjaHxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", false, false),
        Category("3", "Vintage streetwear", "https://images.unsplash.com/photo-1612837017391-4b7b7b0b2b0b?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8c3RyZWV0d2VhcnNlYXJjaHxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", false, false),
        Category("3", "Vintage streetwear", "https://images.unsplash.com/photo-1612837017391-4b7b7b0b2b0b?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8c3RyZWV0d2VhcnNlYXJjaHxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", false, false),
    )

    VoggtTheme {
        TopCategories(
            categories = UIState.Success(
                categories.map { category ->
                    NavigableCategory(
                        category = category,
                        ParentCategory(
                            "1",
                            "Sneakers",
                            R.color.red,
                            R.color.offwhite_150,
                            "https://cdn.shopify.com/s/files/1/2358/2817/products/Nike_Dunk_Low_Medium_Olive_5000x.png?v=1664382538",
                            "",
                            emptyList()
                        )
                    )
                }
            ),
            onCategoryClick = { _, _ -> }
        )
    }
}

/**
 * Sets a fixed 80.dp width so the square image and its shimmer have a known size in isolation.
 */
@Composable
fun CategoryItemPreviewLoading() {
    VoggtTheme {
        CategoryItem(
            modifier = Modifier.width(80.dp),
            imageUrl = "https://images.unsplash.com/photo-1612837017391-4b7b7b0b2b0b?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8c3RyZWV0d2VhcnNlYXJjaHxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80",
            title = "Vintage streetwear",
            isLoading = true
        )
    }
}

/**
 * Uses the same input as the loading preview with isLoading false, so the two can be compared side
 * by side.
 */
@Composable
fun CategoryItemPreviewLoaded() {
    VoggtTheme {
        CategoryItem(
            modifier = Modifier.width(80.dp),
            imageUrl = "https://images.unsplash.com/photo-1612837017391-4b7b7b0b2b0b?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Mnx8c3RyZWV0d2VhcnNlYXJjaHxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80",
            title = "Vintage streetwear",
            isLoading = false
        )
    }
}
