/*
 * Implements ExtendedProductDetailListener with empty bodies so the preview can render the product
 * detail screen without side effects. Every callback ignores its arguments and returns at once, so
 * clicks, follow toggles and pre-bid actions in the preview do nothing. Any method added to the
 * interface must also be overridden here, or this class no longer compiles and the preview breaks.
 */
package video.joinbits.ui.product

import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.domain.model.show.PreBidError

class PreviewProductDetailListener : ExtendedProductDetailListener {
    override fun onBackPressed() {
    }

    override fun onBuyProductClick(product: ExtendedProduct) {
    }

    override fun onConfirmPaymentAnimationEnded() {
    }

    override fun onFollowSellerClick(isFollowing: Boolean, userId: String) {
    }

    override fun onLearnMoreClicked() {
    }

    override fun onMaxBidValidated(productId: String, amount: Int) {
    }

    override fun onMissingInformation(productId: String, preBidError: PreBidError) {
    }

    override fun onMissingInformationPopupClicked(preBidError: PreBidError) {
    }

    override fun onMissingInformationPopupDismiss() {
    }

    override fun onPrebidButtonClicked(productId: String) {
    }

    override fun onPrebidButtonCloseClicked() {
    }

    override fun onPrebidPopUpClicked(productId: String) {
    }

    override fun onProductNotifyClick(productId: String, follow: Boolean) {
    }

    override fun onSeeProfileClick(userId: String) {
    }

    override fun onSellerAvatarClick(userId: String) {
    }

    override fun onShowThumbnailClick(showId: String, parentCategory: ShowParentCategory?) {
    }
}
