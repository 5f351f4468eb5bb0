/*
 * Wraps one Uri and parcels it through Uri's own Parcelable support. The constructor reads back
 * what writeToParcel writes. A null or non-Uri entry makes the cast yield null, and then !!
 * throws.
 */
package video.joinbits.domain.model.show

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ChannelModel(
    val url: Uri,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        (parcel.readParcelable(ChannelModel::class.java.classLoader) as? Uri)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(url, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<ChannelModel> {
        override fun createFromParcel(parcel: Parcel): ChannelModel {
            return ChannelModel(parcel)
        }

        override fun newArray(size: Int): Array<ChannelModel?> {
            return arrayOfNulls(size)
        }
    }

}
