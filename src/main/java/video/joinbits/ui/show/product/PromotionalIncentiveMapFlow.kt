/*
 * Turns a user flow into a product-list flow that emits the same fixed list once per user.
 * Collecting it collects the source and forwards each item to the caller's collector.
 */
package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.product.ProductListDataModel
import video.joinbits.domain.model.user.UserModel

internal class PromotionalIncentiveMapFlow(private val source: Flow<UserModel>, private val productsListData: ProductListDataModel) : Flow<ProductListDataModel> {
    override suspend fun collect(collector: FlowCollector<ProductListDataModel>) {
        source.collect(PromotionalIncentiveMapCollector(collector, productsListData))
    }
}
