/*
 * Holds an avatar frame's image URL and two colour ints, and makes them Parcelable by hand.
 * writeToParcel writes frameUrl, primaryColor and secondaryColor, and Creator reads them back in
 * that same order, so the two methods must always change together.
 */
package video.joinbits.domain.model.user

import android.os.Parcel
import android.os.Parcelable

data class AvatarFrameCosmetics(
    val frameUrl: String,
    val primaryColor: Int,
    val secondaryColor: Int

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(frameUrl)
        out.writeInt(primaryColor)
        out.writeInt(secondaryColor)
    }

    class Creator : Parcelable.Creator<AvatarFrameCosmetics> {
        override fun createFromParcel(parcel: Parcel): AvatarFrameCosmetics {
            return AvatarFrameCosmetics(
                frameUrl = parcel.readString() as String,
                primaryColor = parcel.readInt(),
                secondaryColor = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AvatarFrameCosmetics?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarFrameCosmetics> = Creator()
    }
}
