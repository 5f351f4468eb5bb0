/*
 * Holds one product search result: totalCount beside the listed products, each with price,
 * optional shop, images and show state.
 */
package video.joinbits.domain.model.search

import java.util.Currency

import org.joda.time.DateTime

import video.joinbits.domain.model.show.ProductType

data class SearchProductsData(
    val totalCount: Int,
    val results: List<SearchProduct>
) {
    data class SearchProduct(
        val id: String,
        val name: String,
        val price: Int,
        val currency: Currency,
        val shopId: String?,
        val type: ProductType,
        val showState: ShowState?,
        val images: List<String>?
    )

    /**
     * Whether the product's show is live, and its start time.
     */
    data class ShowState(
        val isBroadcasting: Boolean,
        val startAt: DateTime
    )
}
