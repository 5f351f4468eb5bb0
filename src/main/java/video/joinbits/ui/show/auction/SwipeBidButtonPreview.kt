/*
 * Previews SwipeBidButton for every screen size inside the app theme, enabled and full width, set
 * up as an auction swipe with amount 1200 in EUR on auction "2" and a swipe callback that does
 * nothing.
 */
package video.joinbits.ui.show.auction

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Currency
import video.joinbits.core.ui.compose.PreviewAllScreenSize
import video.joinbits.ui.theme.VoggtTheme

@PreviewAllScreenSize
@Composable
private fun SwipeBidButtonAuctionPreview() {
    VoggtTheme {
        SwipeBidButton(
            params = SwipeButtonParam.Auction(
                auctionId = "2",
                amount = 1200,
                currency = Currency.getInstance("EUR"),
            ),
            onSwipe = {
                // no-op
            },
            enable = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
