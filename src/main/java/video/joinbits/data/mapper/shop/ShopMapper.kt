/*
 * Builds a seller's shop listing from the GetSellerShops query. Each shop edge becomes a
 * ShopProductGroup that holds its category, with the parent category's colors parsed to ints, and
 * its products. mapShops walks the edges and calls the two private helpers for each shop, and
 * results keep the server's order.
 */
package video.joinbits.data.mapper.shop

import android.graphics.Color
import video.joinbits.GetSellerShopsQuery
import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.domain.model.shop.ShopCategory
import video.joinbits.domain.model.shop.ShopProduct
import video.joinbits.domain.model.shop.ShopProductGroup

object ShopMapper {

    /**
     * Returns an empty list when the node is not a user or the user has no shops. Shops with an
     * empty product list are dropped, so three shops with 2, 0 and 5 products give two groups.
     */
    fun mapShops(data: GetSellerShopsQuery.Data): List<ShopProductGroup> {
        val productGroups = mutableListOf<ShopProductGroup>()
        val onUser = data.node.onUser
        onUser?.shops?.edges?.forEach { edge ->
            if(edge.node.products.edges.isNotEmpty()) {
                productGroups.add(
                    ShopProductGroup(
                        id = edge.node.id,
                        category = mapShopCategory(edge.node.category),
                        products = mapProducts(edge.node.products)
                    )
                )
            }
        }
        return productGroups
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a color string it cannot read, which
     * aborts the whole mapShops call.
     */
    private fun mapShopCategory(category: GetSellerShopsQuery.Category) = ShopCategory(
        id = category.id,
        name = category.name,
        primaryColor = Color.parseColor(category.parentCategory.primaryColor),
        secondaryColor = Color.parseColor(category.parentCategory.secondaryColor),
        shapeUrl = category.parentCategory.shapeUrl
    )

    /**
     * Price comes from startingAmount, and images keep only each image's WebP URL, in the given
     * order.
     */
    private fun mapProducts(products: GetSellerShopsQuery.Products): List<ShopProduct> {
        return products.edges.map { productEdge ->
            ShopProduct(
                id = productEdge.node.id,
                name = productEdge.node.name,
                description = productEdge.node.description,
                quantity = productEdge.node.availableQuantity,
                price = productEdge.node.startingAmount,
                currency = CurrencyMapper.map(productEdge.node.currency),
                images = productEdge.node.images.map { image -> image.webPUrl }
            )
        }
    }

}
