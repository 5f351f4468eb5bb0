/*
 * Shows BidButtonsRow in a preview for every screen size inside the app theme, using an unset
 * auction id, a winning user and a 100 EUR suggestion.
 */
package video.joinbits.ui.show.auction

import androidx.compose.runtime.Composable
import java.util.Currency
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.core.ui.compose.PreviewAllScreenSize
import video.joinbits.ui.theme.VoggtTheme

@PreviewAllScreenSize
@Composable
private fun AuctionBidButtonsPreview() {
    VoggtTheme {
        BidButtonsRow(
            auctionId = String.UNSET_ID,
            isCurrentWinner = true,
            bidAmountSuggestion = 100,
            currency = Currency.getInstance("EUR"),
            listener = object : AuctionBidListener {
                override fun onBidClick() {
                    // no-op
                }

                override fun onOtherBidClick(amount: String) {
                    // no-op
                }

                override fun onOtherBidFocus() {
                    // no-op
                }
            },
        )
    }
}
