/*
 * Holds three composable lambdas that each draw TopBar with the same fixed input: the ForYou
 * filter, a Success state wrapping one parent category, and callbacks that do nothing. Because the
 * callbacks ignore every event, selecting a filter or browsing categories never changes what the
 * bar shows, so each lambda renders one static state. A separate one-item list, homecategory1List,
 * carries another sample category with its own id.
 */
package video.joinbits.ui.home.feed

import androidx.compose.runtime.Composable
import video.joinbits.R
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ParentCategory

/**
 * Stateless holder; its fields are initialized when the object is first accessed.
 */
object TopBarSingletons {
    /**
     * Each lambda is created once as a field of the object, so every reference gets the same
     * composable instance.
     */
    internal val lambda_1 = @Composable {
        // The colors are passed as color resource ids from R, not as resolved color values.
        TopBar(
            selectedFilter = FeedFilter.ForYou,
            parentCategories = UIState.Success(
                listOf(
                    ParentCategory(
                        id = "1",
                        name = "Sneakers",
                        primaryColor = R.color.red,
                        secondaryColor = R.color.offwhite_150,
                        shapeUrl = "https://cdn.shopify.com/s/files/1/2358/2817/products/Nike_Dunk_Low_Medium_Olive_5000x.png?v=1664382538",
                        coverUrl = "",
                        categories = emptyList()
                    )
                )
            ),
            onFilterSelected = {}, onBrowseCategoryClick = {},
        )
    }

    /**
     * Takes the same arguments as lambda_1, so it renders the identical bar.
     */
    internal val lambda_2 = @Composable {
        TopBar(
            selectedFilter = FeedFilter.ForYou,
            parentCategories = UIState.Success(
                listOf(
                    ParentCategory(
                        id = "1",
                        name = "Sneakers",
                        primaryColor = R.color.red,
                        secondaryColor = R.color.offwhite_150,
                        shapeUrl = "https://cdn.shopify.com/s/files/1/2358/2817/products/Nike_Dunk_Low_Medium_Olive_5000x.png?v=1664382538",
                        coverUrl = "",
                        categories = emptyList()
                    )
                )
            ),
            onFilterSelected = {}, onBrowseCategoryClick = {},
        )
    }

    /**
     * A third copy with the same arguments, so changing the sample means editing each lambda
     * separately.
     */
    internal val lambda_3 = @Composable {
        TopBar(
            selectedFilter = FeedFilter.ForYou,
            parentCategories = UIState.Success(
                listOf(
                    ParentCategory(
                        id = "1",
                        name = "Sneakers",
                        primaryColor = R.color.red,
                        secondaryColor = R.color.offwhite_150,
                        shapeUrl = "https://cdn.shopify.com/s/files/1/2358/2817/products/Nike_Dunk_Low_Medium_Olive_5000x.png?v=1664382538",
                        coverUrl = "",
                        categories = emptyList()
                    )
                )
            ),
            onFilterSelected = {}, onBrowseCategoryClick = {},
        )
    }
}

/** The sample parent categories of the TopBar previews. */
internal val homecategory1List = listOf(
    ParentCategory(
        id = "3",
        name = "Sneakers",
        primaryColor = R.color.red,
        secondaryColor = R.color.offwhite_150,
        shapeUrl = "",
        coverUrl = "",
        categories = emptyList()
    )
)
