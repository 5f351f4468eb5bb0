package video.joinbits.ui.show.auction

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Currency
import video.joinbits.core.ui.compose.PreviewAllScreenSize
import video.joinbits.ui.theme.VoggtTheme

@PreviewAllScreenSize
@Composable
private fun SwipeBidButtonPreview() {
    VoggtTheme {
        // The Auction variant needs an id, amount and currency; confirming does nothing here.
        SwipeBidButton(
            param = SwipeButtonParam.Auction(
                auctionId = "2",
                amount = 1200,
                currency = Currency.getInstance("EUR"),
            ),
            onConfirm = {
                // no-op
            },
            isEnabled = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
