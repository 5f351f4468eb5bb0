/*
 * Maps each pre-bid error to a description string and an optional action label, then fills the
 * shared max-bid pop-up card with the issue title, that description and the buttons. Tapping the
 * backdrop and tapping cancel both end in the same cancel callback.
 */
package video.joinbits.ui.common.compose.popup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.theme.Space

/**
 * Tells why a max bid could not be placed. Continue hands the error back, so the caller opens
 * the screen that mends it; an error with nothing to mend (already placed, unavailable) offers
 * only cancel, as does a tap on the backdrop.
 */
@Composable
fun MaxBidCurrentIssuePopUp(
    currentError: PreBidError,
    onContinueCTAClick: (PreBidError) -> Unit,
    onCancelCTAClick: () -> Unit,
) {
    // This is a when expression with no else branch, so it must name every PreBidError value; a
    // new value will not compile here until it gets its strings.
    val (description, button) = when (currentError) {
        PreBidError.PAYMENT_METHOD_REQUIRED -> R.string.max_bid_popup_payment_method_required to R.string.max_bid_popup_payment_method_required_button
        PreBidError.PAYMENT_METHOD_INVALID -> R.string.max_bid_popup_payment_method_invalid to R.string.max_bid_popup_payment_method_invalid_button
        PreBidError.SHIPPING_ADDRESS_REQUIRED -> R.string.max_bid_popup_shipping_address_required to R.string.max_bid_popup_shipping_address_required_button
        PreBidError.FAILED_ORDER -> R.string.max_bid_popup_failed_order to R.string.max_bid_popup_failed_order_button
        // ALREADY_PREBID reuses the confirmed-row description string instead of a pop-up one, and
        // has no action label.
        PreBidError.ALREADY_PREBID -> R.string.max_bid_confirmed_row_description to null
        PreBidError.UNAVAILABLE -> R.string.max_bid_popup_unavailable to null
    }
    MaxBidPopUpCard(
        title = stringResource(R.string.max_bid_popup_issue_title),
        description = stringResource(description),
        onBackdropClick = onCancelCTAClick,
    ) {
        // A null label drops both the primary button and the spacer below it, so the card then
        // holds only the cancel button.
        button?.let {
            PrimaryButton(
                text = stringResource(it),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onContinueCTAClick(currentError) },
            )
            Spacer(modifier = Modifier.height(Space.small))
        }
        SecondaryButton(
            text = stringResource(R.string.max_bid_popup_cancel),
            modifier = Modifier.fillMaxWidth(),
            onClick = onCancelCTAClick,
        )
    }
}

/**
 * Preview of the invalid-payment case inside the themed surface, with callbacks that do nothing.
 */
@Composable
fun MaxBidCurrentIssuePopUpPreview() {
    VoggtThemeWithSurface {
        MaxBidCurrentIssuePopUp(PreBidError.PAYMENT_METHOD_INVALID, {}, {})
    }
}
