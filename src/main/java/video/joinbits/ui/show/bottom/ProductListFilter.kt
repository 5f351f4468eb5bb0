/*
 * Enumerates the product list filters, each mapping to an optional drawable and a required string
 * resource.
 */
package video.joinbits.ui.show.bottom

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import video.joinbits.R

enum class ProductListFilter {
    SEE_ALL,
    INSTANT_BUY,
    UPCOMING,
    SOLD,
    ORDER;

    /**
     * SEE_ALL alone maps to null, so callers must handle a missing icon.
     */
    @get:DrawableRes
    val imageRes: Int?
        get() = when (this) {
            SEE_ALL -> null
            INSTANT_BUY -> R.drawable.ic_product_list_filter_instant_buy
            UPCOMING -> R.drawable.ic_product_list_filter_auction
            SOLD -> R.drawable.ic_product_filter_sold
            ORDER -> R.drawable.ic_product_filter_purchase
        }

    /**
     * The exhaustive when covers every constant, so adding a filter forces a new branch here and
     * in imageRes.
     */
    @get:StringRes
    val title: Int
        get() = when (this) {
            SEE_ALL -> R.string.shared_see_all
            INSTANT_BUY -> R.string.product_list_button_instant_buy
            UPCOMING -> R.string.product_list_button_upcoming
            SOLD -> R.string.product_list_button_sold
            ORDER -> R.string.product_list_button_purchased
        }
}
