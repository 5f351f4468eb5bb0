/*
 * Picks a single full-width action button for an ExtendedProduct and routes its click to the
 * ExtendedProductDetailListener. Branches are tried in order: shop products get a buy button, then
 * products tied to a show get instant buy, go to show, or a reminder toggle. When no branch
 * matches, the composable emits nothing.
 */
package video.joinbits.ui.product.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.show.PreBidState
import video.joinbits.domain.model.show.ProductType
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.product.ExtendedProductDetailListener

/**
 * Show a button to take an action depending on the product data.
 */
@Composable
fun ContextualActionButton(
    product: ExtendedProduct,
    isAlreadyInShow: Boolean,
    listener: ExtendedProductDetailListener,
) {
    // A subject-less when takes only the first true branch, so a product with both a shop id and a
    // show always gets the shop buy button.
    when {
        // Product sold by a shop: buy button showing the price
        product.shop?.id != null -> {
            PrimaryButton(
                CurrencyUtils.formatPrice(product.priceInformation.price, product.priceInformation.currency),
                modifier = Modifier.fillMaxWidth(),
                onClick = { listener.onBuyProductClick(product) },
            )
        }

        // The nested branches read product.show directly, relying on this null check.
        product.show != null -> {
            // There is no else branch, so a show product in none of these cases renders no button,
            // for example a live show the user is already in.
            when {
                // This is checked before the live check, so an instant-buy product in a
                // broadcasting show still shows the buy button, which uses the same buy callback
                // as shop products.
                product.productType == ProductType.INSTANT_BUY -> {
                    PrimaryButton(
                        stringResource(id = R.string.product_list_button_instant_buy),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { listener.onBuyProductClick(product) },
                    )
                }

                // Show is live and the user is not watching it yet
                product.show.isBroadcasting && !isAlreadyInShow -> {
                    // Navigation passes the show id and the parent of the show's category.
                    PrimaryButton(
                        stringResource(R.string.search_product_go_to_show_title),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            listener.onShowThumbnailClick(
                                product.show.id,
                                product.show.category.parent
                            )
                        }
                    )
                }
                // Pre-bid unavailable: let the user set or cancel a reminder
                product.preBidState is PreBidState.DISABLE &&
                    (product.preBidState as PreBidState.DISABLE).error == PreBidError.UNAVAILABLE -> {
                    // The flag sent to onProductNotifyClick is the requested new state: true to
                    // set a reminder when not following, false to cancel one.
                    if (!product.isFollowing) {
                        PrimaryButton(
                            stringResource(R.string.search_product_set_reminder_button_title),
                            modifier = Modifier.fillMaxWidth(),
                            iconModifier = Modifier.size(16.dp),
                            iconRes = R.drawable.ic_notify_me_unfilled,
                            onClick = { listener.onProductNotifyClick(product.id, true) },
                        )
                    } else {
                        // Cancelling uses the secondary style with a crossed bell icon.
                        SecondaryButton(
                            text = stringResource(R.string.search_product_cancel_reminder_button_title),
                            modifier = Modifier.fillMaxWidth(),
                            iconRes = R.drawable.ic_crossed_bell,
                            iconSize = 16.dp,
                            onClick = { listener.onProductNotifyClick(product.id, false) },
                        )
                    }
                }
            }
        }
    }
}
