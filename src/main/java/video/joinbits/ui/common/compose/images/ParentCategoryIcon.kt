/*
 * Draws a parent category's icon using the drawable resource and primary color stored on that
 * ParentCategory, and a preview shows six of its values side by side. The icon is decorative, so
 * it has no content description.
 */
package video.joinbits.ui.common.compose.images

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.home.feed.categories.ParentCategory

@Composable
fun ParentCategoryIcon(parentCategory: ParentCategory, modifier: Modifier = Modifier) {
    // The tint recolors the drawable with the category's primary color, so only the resource's
    // shape shows through.
    Icon(
        painter = painterResource(parentCategory.shape),
        contentDescription = null,
        modifier = modifier,
        tint = parentCategory.colorPrimary
    )
}

@Composable
@Preview(showBackground = true)
fun ParentCategoryIconPreview() {
    VoggtThemeWithSurface {
        // Each preview icon gets the default modifier, so the Row places them one after another at
        // the Icon's own size.
        Row {
            ParentCategoryIcon(parentCategory = ParentCategory.SNEAKERS)
            ParentCategoryIcon(parentCategory = ParentCategory.CARDS)
            ParentCategoryIcon(parentCategory = ParentCategory.SPORTS)
            ParentCategoryIcon(parentCategory = ParentCategory.CULTURE)
            ParentCategoryIcon(parentCategory = ParentCategory.COLLECTIBLES)
            ParentCategoryIcon(parentCategory = ParentCategory.FASHION)
        }
    }
}
