/*
 * Parcels a giveaway participant's username, optional avatar URL and optional frame cosmetics.
 * Optional cosmetics are written behind an int presence flag, 1 present or 0 absent. Creator
 * rebuilds the object by reading the fields in the exact order writeToParcel wrote them.
 */
package video.joinbits.domain.model.show.giveaway

import android.os.Parcelable
import video.joinbits.domain.model.user.AvatarFrameCosmetics

data class GiveawayParticipant(
    val username: String,
    val avatarUrl: String?,
    val avatarFrameCosmetics: AvatarFrameCosmetics? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiveawayParticipant> = Creator()
    }

    class Creator : Parcelable.Creator<GiveawayParticipant> {
        /**
         * The !! throws if the username slot held null; a 0 flag skips reading cosmetics and
         * leaves them null.
         */
        override fun createFromParcel(parcel: android.os.Parcel): GiveawayParticipant = GiveawayParticipant(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else AvatarFrameCosmetics.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<GiveawayParticipant?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(avatarUrl)
        // With no flag, the reader could not tell whether cosmetic data follows the avatar URL.
        if (avatarFrameCosmetics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatarFrameCosmetics.writeToParcel(parcel, flags)
        }
    }
}
