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
import video.joinbits.ui.show.product.PreBidStep
import video.joinbits.ui.theme.Space

/**
 * Draws the row for one list position, picking the row type from the product type and passing the
 * shared callbacks and settings through.
 */
class ProductItemContent(
    private val items: List<Any?>,
    private val primaryColor: Color,
    private val prebidStep: PreBidStep,
    private val onProductPhotosClicked: (ProductModel) -> Unit,
    private val onProductClicked: (ProductModel) -> Unit,
    private val canPurchaseProduct: Boolean,
    private val onInstantBuyItemCLicked: (ProductModel) -> Unit,
    private val onRestrictionInfoClicked: () -> Unit,
    private val preBidListener: PreBidListener,
    private val onFollowProductClicked: (Boolean, String) -> Unit
    ): @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry must be a ProductModel; a null or other entry fails this cast and throws.
        val item = items[index] as ProductModel
        // Types other than these three draw no row but still get the spacer and divider below.
        when (item.type) {
            ProductType.AUCTION -> {
                // The item id is bound here, so the follow callback only passes the new following
                // flag back.
                AuctionItemRow(
                    item = item,
                    primaryColor = primaryColor,
                    prebidStep = prebidStep,
                    onPrebidButtonClicked = preBidListener::onPrebidButtonClicked,
                    onPreBidClosed = preBidListener::onPrebidButtonCloseClicked,
                    onPrebidPopupClicked = preBidListener::onPrebidPopUpClicked,
                    onProductPhotosClicked = onProductPhotosClicked,
                    onFollowProductClicked = { isFollowing -> onFollowProductClicked(isFollowing, item.id) },
                    onMaxBidValidated = preBidListener::onMaxBidValidated,
                    onAnimationEnded = preBidListener::onConfirmPaymentAnimationEnded,
                    onMissingInformationCtaClicked = preBidListener::onMaxBidMissingInformation,
                    onMissingInformationPopupDismiss = preBidListener::onMissingInformationPopupDismiss,
                    onMissingInformationPopupActionClicked = preBidListener::onMissingInformationPopupClicked,
                    onStripeOnboardingLearnMoreCLicked = preBidListener::onLearnMoreClicked,
                    onProductClicked = onProductClicked
                )
            }
            ProductType.GIVEAWAY -> GiveawayItemRow(
                item = item,
                onProductPhotosClicked = onProductPhotosClicked,
                onProductClicked = onProductClicked
            )
            ProductType.INSTANT_BUY -> {
                // canPurchaseProduct is one flag shared by every instant-buy row.
                InstantBuyRow(
                    item = item,
                    canPurchaseProduct = canPurchaseProduct,
                    onProductPhotosClicked = onProductPhotosClicked,
                    onInstantBuyItemCLicked = onInstantBuyItemCLicked,
                    onRestrictionInfoClicked = onRestrictionInfoClicked,
                    onProductClicked = onProductClicked
                )
            }
            else -> {}
        }
        // Added after every item.
        Spacer(modifier = Modifier.height(Space.medium))
        Divider()
    }
}
