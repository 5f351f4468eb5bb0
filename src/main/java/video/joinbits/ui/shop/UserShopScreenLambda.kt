/*
 * Supplies a composable lambda that draws UserShopContent from fixed data, with no data loading
 * involved. That data is one product group holding a single euro product with three images, plus a
 * category list. All interaction callbacks are empty.
 */
package video.joinbits.ui.shop

import androidx.compose.runtime.Composable
import java.util.Currency
import kotlin.collections.listOf
import video.joinbits.R
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.shop.ShopCategory
import video.joinbits.domain.model.shop.ShopProduct
import video.joinbits.domain.model.shop.ShopProductGroup

val userShopScreenLambda: @Composable () -> Unit = {
    UserShopContent(
        selectedFilter = String.UNSET_ID,
        productsGroups = listOf(
            ShopProductGroup(
                id = "id",
                products = listOf(
                    ShopProduct(
                        id = "id",
                        name = "Sneakeers taille 44",
                        description = "Un bel objet cop il y a pas longtemps mais franchement belle côte",
                        quantity = 2,
                        price = 250,
                        currency = Currency.getInstance("EUR"),
                        images = listOf(
                            "https://img01.ztat.net/article/spp-media-p1/7b50bbcfe877416cba272491757b9caf/db63f9223ffb44b3aff623a5d920e5a0.jpg?imwidth=1800&filter=packshot",
                            "https://img01.ztat.net/article/spp-media-p1/7d36d78291aa4b6ea1a03f2d5034b19f/17766cb049da40efa53fc19e208f8913.jpg?imwidth=1800",
                            "https://img01.ztat.net/article/spp-media-p1/426d44bcf4fb4589b98d9406e5cb6236/0e945609451c446aa23d5c01964e7f73.jpg?imwidth=1800",
                        ),
                    )
                ),
                category = ShopCategory(
                    id = "2",
                    name = "Sneakers",
                    primaryColor = R.color.grey_150,
                    secondaryColor = R.color.black,
                    shapeUrl = "",
                ),
            )
        ),
        categories = listOf(
            ShopCategory(
                id = "2",
                name = "Sneakers",
                primaryColor = R.color.grey_150,
                secondaryColor = R.color.black,
                shapeUrl = "",
            )
        ),
        onFilterClick = {},
        onProductClick = {_, _, _ ->  },
        onClose = {  },
    )
}
