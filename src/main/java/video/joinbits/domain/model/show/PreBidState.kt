/*
 * States whether pre-bidding is allowed: ENABLE is a singleton, and DISABLE carries a PreBidError
 * reason. Each subtype writes its own payload and has its own CREATOR. The payload holds no type
 * tag, so the matching CREATOR has to be chosen by whatever reads it.
 */
package video.joinbits.domain.model.show

import android.os.Parcel
import android.os.Parcelable

sealed class PreBidState : Parcelable {

    /**
     * ENABLE writes a placeholder int 1 so it has something to write. Its creator returns the same
     * singleton, so identity checks still work.
     */
    object ENABLE : PreBidState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ENABLE> {
            override fun createFromParcel(parcel: Parcel): ENABLE {
                // The value is read and thrown away only to move past the int written by
                // writeToParcel.
                parcel.readInt()
                return ENABLE
            }

            override fun newArray(size: Int): Array<ENABLE?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DISABLE(val error: PreBidError) : PreBidState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(error.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DISABLE> {
                override fun createFromParcel(parcel: Parcel): DISABLE {
                    // Reading fails if the string is null or the name no longer matches a
                    // PreBidError constant.
                    return DISABLE(PreBidError.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<DISABLE?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
