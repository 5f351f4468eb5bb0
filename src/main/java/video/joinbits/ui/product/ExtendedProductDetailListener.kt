/*
 * Declares the callbacks the extended product detail screen reports for user actions: going back,
 * buying, following sellers, product notifications, showing a seller or show, and the pre-bid flow
 * with its missing-information popup. Each method only passes the ids or flags the event needs,
 * and the implementer decides what happens next. PreviewProductDetailListener implements all of
 * them as no-ops for previews.
 */
package video.joinbits.ui.product

import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.domain.model.show.PreBidError

interface ExtendedProductDetailListener {
    fun onBackPressed()
    fun onBuyProductClick(product: ExtendedProduct)
    fun onConfirmPaymentAnimationEnded()
    fun onFollowSellerClick(isFollowing: Boolean, userId: String)
    fun onLearnMoreClicked()
    fun onMaxBidValidated(productId: String, amount: Int)
    fun onMissingInformation(productId: String, preBidError: PreBidError)
    fun onMissingInformationPopupClicked(preBidError: PreBidError)
    fun onMissingInformationPopupDismiss()
    fun onPrebidButtonClicked(productId: String)
    fun onPrebidButtonCloseClicked()
    fun onPrebidPopUpClicked(productId: String)
    fun onProductNotifyClick(productId: String, follow: Boolean)
    fun onSeeProfileClick(userId: String)
    fun onSellerAvatarClick(userId: String)
    fun onShowThumbnailClick(showId: String, parentCategory: ShowParentCategory?)
}
