/*
 * Draws a horizontal, scrollable row of filter chips, one for each ProductListFilter value. Each
 * chip shows an optional icon, the uppercased title and the number of products that
 * ProductHolder.getFilteredProduct returns for that filter. The selected chip takes the parent
 * category's colors. Chips without products are greyed out and cannot be clicked. New choices go
 * back through onFilterSelected, and a selected filter that has no products makes the row request
 * SEE_ALL.
 */
package video.joinbits.ui.show.bottom

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.show.ProductModel
import video.joinbits.ui.show.product.ProductHolder
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.grey150
import video.joinbits.ui.theme.offWhite150

/**
 * Holds no selection state itself: filter is the caller's current choice, so the caller must pass
 * the new value back for the highlight to move.
 */
@Composable
fun ProductListFilters(
    products: List<ProductModel>,
    filter: ProductListFilter,
    parentCategory: ShowParentCategory,
    onFilterSelected: (ProductListFilter) -> Unit
) {
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        items(ProductListFilter.values()) { filterItem ->

            if (filterItem == ProductListFilter.SEE_ALL) {
                // Adds a leading gap before the SEE_ALL chip only.
                Spacer(modifier = Modifier.width(Space.large))
            }

            // Prepare text color and background
            var modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
            // Decides clickability, text color and the effect key for this chip.
            val hasProducts = ProductHolder.getFilteredProduct(products, filterItem).isNotEmpty()

            // Fall back to SEE_ALL when the selected filter has no products
            LaunchedEffect(hasProducts, block = {
                if (filter == filterItem && ProductHolder.getFilteredProduct(products, filter).isEmpty()) {
                    // Keyed on hasProducts, this runs on first composition and whenever this
                    // chip's product list turns empty or non-empty. Only the chip equal to the
                    // current selection can fire it.
                    onFilterSelected(ProductListFilter.SEE_ALL)
                }
            })
            // Assigned exactly once on every branch below.
            val color: Color

            if (hasProducts) {
                modifier = modifier.clickable {
                    // Clicking the chip that is already selected does nothing, so the callback
                    // fires only on a real change.
                    if (filterItem.name != filter.name) {
                        onFilterSelected(filterItem)
                    }
                }
                if (filter.name == filterItem.name) {
                    // The selected chip gets secondaryColor text over a primaryColor background.
                    // The background comes after the clip, so its corners are rounded.
                    color = Color(parentCategory.secondaryColor)
                    modifier = modifier.background(Color(parentCategory.primaryColor))
                } else {
                    color = offWhite150
                }
            } else {
                // Empty chips get no clickable modifier, so they cannot be selected.
                color = grey150
            }

            // Padding goes inside the clip and background, so the colored area surrounds the text.
            modifier = modifier
                .padding(horizontal = Space.large, vertical = Space.small)

            Row(
                modifier = modifier
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The spacer sits inside let, so chips without an icon have no leading gap.
                    filterItem.imageRes?.let { imageRes ->
                        Icon(
                            painter = painterResource(id = imageRes),
                            tint = color,
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )

                        Spacer(modifier = Modifier.width(Space.small))
                    }

                    val titleText = stringResource(filterItem.title).uppercase()

                    Text(
                        text = titleText,
                        style = Style.Common.callout4.copy(lineHeight = 16.sp),
                        color = color,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.width(Space.micro))
                    // For example, three matching products show as "(3)".
                    Text(
                        text = "(${ProductHolder.getFilteredProduct(products, filterItem).count()})",
                        style = Style.Common.callout4.copy(lineHeight = 16.sp),
                        color = color
                    )
                }
            }

            // Adds a trailing gap after the ORDER chip only.
            if (filterItem == ProductListFilter.ORDER) {
                Spacer(modifier = Modifier.width(Space.small))
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun ProductListFiltersPreview() {
    // Shows only the themed surface; no chips are placed inside it.
    VoggtThemeWithSurface {

    }
}
