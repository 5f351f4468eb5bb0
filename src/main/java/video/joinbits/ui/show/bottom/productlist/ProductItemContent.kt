/*
 * Renders one row of a lazy product list, choosing the row layout from the product's type. The
 * class holds the list and all callbacks, and invoke is called once per index. Each call casts the
 * item to ProductModel and passes the matching callbacks to AuctionItemRow, GiveawayItemRow or
 * InstantBuyRow.
 */
package video.joinbits.ui.show.bottom.productlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import video.joinbits.domain.model.show.ProductModel
import video.joinbits.domain.model.show.ProductType
import video.joinbits.ui.show.bottom.PreBidListener
import video.joinbits.ui.show.bottom.ToDisplayData
import video.joinbits.ui.show.product.PreBidStep
import video.joinbits.ui.theme.Space

/**
 * Every index this is invoked with must point at a ProductModel in items, because invoke casts
 * without checking.
 */
class ProductItemContent(
    private val items: List<Any?>,
    private val primaryColor: Color,
    private val prebidStep: PreBidStep,
    private val onProductPhotosClicked: (ToDisplayData) -> Unit,
    private val onProductClicked: (String) -> Unit,
    private val canPurchaseProduct: Boolean,
    private val onInstantBuyItemCLicked: (String) -> Unit,
    private val onRestrictionInfoClicked: () -> Unit,
    private val preBidListener: PreBidListener,
    private val onFollowProductClicked: (Boolean, String) -> Unit
    ) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws for an index outside the list, and the cast throws
        // ClassCastException if that item is not a ProductModel.
        val item = items[index] as ProductModel
        // Any type other than AUCTION, GIVEAWAY or INSTANT_BUY draws no row content, but it still
        // gets the spacer and divider below.
        when (item.type) {
            ProductType.AUCTION -> {
                // Auction rows send every pre-bid interaction to preBidListener. The follow
                // callback is wrapped so that the handler also receives this item's id.
                AuctionItemRow(
                    product = item,
                    primaryColor = primaryColor,
                    prebidStep = prebidStep,
                    onPrebidButtonClicked = preBidListener::onPrebidButtonClicked,
                    onPrebidButtonCloseClicked = preBidListener::onPrebidButtonCloseClicked,
                    onPrebidPopUpClicked = preBidListener::onPrebidPopUpClicked,
                    onProductPhotosClicked = onProductPhotosClicked,
                    onProductFollowClicked = { isFollowing -> onFollowProductClicked(isFollowing, item.id) },
                    onMaxBidValidated = preBidListener::onMaxBidValidated,
                    onConfirmPaymentAnimationEnded = preBidListener::onConfirmPaymentAnimationEnded,
                    onMissingInformation = preBidListener::onMaxBidMissingInformation,
                    onMissingInformationPopupDismiss = preBidListener::onMissingInformationPopupDismiss,
                    onMissingInformationPopupClicked = preBidListener::onMissingInformationPopupClicked,
                    onLearnMoreClicked = preBidListener::onLearnMoreClicked,
                    onRowClicked = onProductClicked
                )
            }
            ProductType.GIVEAWAY -> GiveawayItemRow(
                product = item,
                onProductPhotosClicked = onProductPhotosClicked,
                onRowClicked = onProductClicked
            )
            ProductType.INSTANT_BUY -> {
                // Only instant-buy rows receive canPurchaseProduct and the restriction-info
                // callback.
                InstantBuyRow(
                    product = item,
                    canPurchaseProduct = canPurchaseProduct,
                    onProductPhotosClicked = onProductPhotosClicked,
                    onInstantBuyItemCLicked = onInstantBuyItemCLicked,
                    onRestrictionInfoClicked = onRestrictionInfoClicked,
                    onRowClicked = onProductClicked
                )
            }
            else -> {}
        }
        // This runs after the when for every item, so each row ends with medium spacing and a
        // divider.
        Spacer(modifier = Modifier.height(Space.medium))
        Divider()
    }
}
