/*
 * Carries an auction winner's display data across Android parcels. writeToParcel writes the
 * username, the optional avatar URL, then a 0/1 flag followed by the frame cosmetics only when the
 * flag is 1. Creator reads the same fields back in that order.
 */
package video.joinbits.domain.model.show.auction

import android.os.Parcelable
import video.joinbits.domain.model.user.AvatarFrameCosmetics

data class AuctionWinner(
    val username: String,
    val avatarUrl: String?,
    val avatarFrameCosmetics: AvatarFrameCosmetics? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuctionWinner> = Creator()
    }

    class Creator : Parcelable.Creator<AuctionWinner> {
        /**
         * Field order must match writeToParcel; a null username read back throws at the !!, and a
         * 0 flag leaves the cosmetics null.
         */
        override fun createFromParcel(parcel: android.os.Parcel): AuctionWinner = AuctionWinner(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else AvatarFrameCosmetics.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AuctionWinner?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(avatarUrl)
        // The flag lets the reader know whether cosmetic bytes follow.
        if (avatarFrameCosmetics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatarFrameCosmetics.writeToParcel(parcel, flags)
        }
    }
}
