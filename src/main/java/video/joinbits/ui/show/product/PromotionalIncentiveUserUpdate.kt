/*
 * Picks the user's first promotion whose currency matches the first product's price currency and
 * stores it in the view model's promotion state. An empty product list or no match leaves the
 * state unchanged.
 */
package video.joinbits.ui.show.product

import video.joinbits.domain.model.show.product.ProductListDataModel
import video.joinbits.domain.model.user.UserModel

internal class PromotionalIncentiveUserUpdate(private val productsListData: ProductListDataModel, private val viewModel: ProductViewModel) {

    fun update(model: UserModel) {
        if (!productsListData.productList.isEmpty()) {
            val promotion = productsListData.let {
                // Only the first product is checked: if it is priced in EUR, the first EUR
                // promotion wins.
                model.promotions.filter { promotion -> promotion.promotionInfo.currency == it.productList.first().priceInfo.currency }
            }.let { if (it.isNullOrEmpty()) null else it.first() }

            if (promotion != null) {
                viewModel._promotion.value = promotion
            }
        }
    }
}
