/*
 * Declares callbacks for pre-bid interactions: missing-information popup taps and dismissals,
 * pre-bid button and popup taps, max-bid validation outcomes, payment animation end, and
 * learn-more taps.
 */
package video.joinbits.ui.show.bottom

import video.joinbits.domain.model.show.PreBidError

interface PreBidListener {
    fun onMissingInformationPopupClicked(preBidError: PreBidError)
    fun onMissingInformationPopupDismiss()
    fun onPrebidButtonClicked(productId: String)
    fun onPrebidButtonCloseClicked()
    fun onPrebidPopUpClicked(productId: String)
    fun onMaxBidMissingInformation(productId: String, preBidError: PreBidError)
    fun onMaxBidValidated(productId: String, amount: Int)
    fun onConfirmPaymentAnimationEnded()
    fun onLearnMoreClicked()
}
