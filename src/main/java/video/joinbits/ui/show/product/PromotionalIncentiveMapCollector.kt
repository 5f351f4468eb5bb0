/*
 * Adapts a product-list collector to take users: each user it receives is ignored, and the same
 * fixed product list is emitted downstream instead.
 */
package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.product.ProductListDataModel
import video.joinbits.domain.model.user.UserModel

internal class PromotionalIncentiveMapCollector(private val collector: FlowCollector<ProductListDataModel>, private val productsListData: ProductListDataModel) : FlowCollector<UserModel> {
    override suspend fun emit(value: UserModel) {
        collector.emit(productsListData)
    }
}
