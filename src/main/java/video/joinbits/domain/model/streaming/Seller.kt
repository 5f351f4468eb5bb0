/*
 * Carries a stream seller's profile and moves it across Android Parcels. writeToParcel writes the
 * fields in declaration order, and the private Parcel constructor reads them back in that same
 * order, so the two must always change together. CREATOR is how the framework and
 * StreamingShowData rebuild a Seller from a parcel.
 */
package video.joinbits.domain.model.streaming

import android.os.Parcel
import android.os.Parcelable
import video.joinbits.domain.model.user.AvatarFrameCosmetics

data class Seller(
        val id: String,
        val username: String,
        val avatarUrl: String?,
        val rtmpUrl: String?,
        val countryCodeIso2: String,
        val isInfluencer: Boolean,
        val rating: Double?,
        val avatarFrameCosmetics: AvatarFrameCosmetics? = null,
        val moderators: List<String> = emptyList()
) : Parcelable {
    /**
     * Each read must mirror writeToParcel exactly. id, username and countryCodeIso2 are read as
     * non-null. Each nullable object is preceded by a 0/1 presence int, so a rating of 4.5 is read
     * as int 1 and then double 4.5, while a missing rating is just int 0.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() != 0) AvatarFrameCosmetics.CREATOR.createFromParcel(parcel) else null,
                parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeString(avatarUrl)
        parcel.writeString(rtmpUrl)
        parcel.writeString(countryCodeIso2)
        parcel.writeInt(if (isInfluencer) 1 else 0)
        if (rating == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        if (avatarFrameCosmetics == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            avatarFrameCosmetics.writeToParcel(parcel, flags)
        }
        // moderators is written as a plain string list and read back with createStringArrayList;
        // an empty list still writes its length.
        parcel.writeStringList(moderators)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Seller> {
        override fun createFromParcel(parcel: Parcel): Seller {
            return Seller(parcel)
        }

        override fun newArray(size: Int): Array<Seller?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Seller> = Creator()
    }
}
