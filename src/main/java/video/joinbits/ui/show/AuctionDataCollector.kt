/*
 * Applies each auction data emission to the fragment's auction card, hiding it unless an auction
 * is opened.
 */
package video.joinbits.ui.show

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.AuctionDataModel
import video.joinbits.domain.model.show.AuctionDataStatus

/** Handles visibility of the auction card based on auction status and comment section state. */
internal class AuctionDataCollector(private val fragment: ShowFragment) : FlowCollector<AuctionDataModel?> {
    override suspend fun emit(value: AuctionDataModel?) {
        val isAuctionVisible = value != null && value.auctionStatus == AuctionDataStatus.OPENED

        // When an auction is open but the comment section is hidden, no branch runs, so the card
        // keeps its current visibility.
        if (!isAuctionVisible) {
            fragment.binding.auctionCard.visibility = View.GONE
        } else if (!fragment.isCommentSectionHidden) {
            fragment.binding.auctionCard.visibility = View.VISIBLE
        }
    }
}
