/*
 * Renders the show's top bar from ShowData. It copies the seller fields into a Seller and passes
 * it to ShowTopInfo, whose listener events are routed to the caller's callbacks.
 */
package video.joinbits.ui.show

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.show.top.Seller
import video.joinbits.ui.show.top.ShowTopInfo
import video.joinbits.ui.show.top.ShowTopInfoListener

@Composable
fun ShowHeader(
    showData: ShowData?,
    viewersCount: Int,
    isBroadcasting: Boolean,
    reduceButtonPressed: () -> Unit,
    displayProfile: (seller: String) -> Unit,
    followSeller: (seller: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn while showData is null, so the header stays empty until data is supplied.
    showData ?: return

    val seller = Seller(
        showData.seller.id,
        showData.seller.username,
        showData.seller.avatarUrl,
        showData.seller.avatarFrameCosmetics,
        showData.seller.countryCodeIso2,
        showData.seller.rating,
        showData.seller.isInfluencer
    )

    ShowTopInfo(
        modifier = modifier,
        seller = seller,
        isBroadcasting = isBroadcasting,
        isStreaming = false,
        isFollowing = showData.seller.isFollowing,
        viewersCount = viewersCount,
        listener = object : ShowTopInfoListener {
            // Clicks on the streaming indicator are deliberately ignored.
            override fun onStreamingIndicatorClicked() = Unit

            // The seller id given by ShowTopInfo is handed through unchanged to followSeller, and
            // likewise to displayProfile below.
            override fun onFollowSeller(sellerId: String) {
                followSeller(sellerId)
            }

            override fun onOpenSellerProfile(id: String) {
                displayProfile(id)
            }

            override fun onReduceClicked() {
                reduceButtonPressed()
            }
        },
    )
}
