/*
 * Parcelable value pairing a bidder count with an optional pre-bid.
 */
package video.joinbits.domain.model.show

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrebidInformation(val biddersNumber: Int, val preBid: PreBid?) : Parcelable
