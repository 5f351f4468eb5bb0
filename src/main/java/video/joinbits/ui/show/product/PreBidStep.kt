/*
 * Closed set of pre-bid states; every state except UNSET carries a product id, and the
 * missing-info popup also carries a PreBidError.
 */
package video.joinbits.ui.show.product

import video.joinbits.domain.model.show.PreBidError

sealed class PreBidStep {
    object UNSET : PreBidStep()
    data class DISPLAY_CARD(val id: String, val isLoading: Boolean = false) : PreBidStep()
    data class FINISH(val id: String) : PreBidStep()
    data class DISPLAY_POPUP(val id: String) : PreBidStep()
    data class DISPLAY_MISSING_INFO_POPUP(val id: String, val preBidError: PreBidError) : PreBidStep()
}
