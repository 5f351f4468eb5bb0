/*
 * Parcels a giveaway product's optional description and required name, written and read back in
 * that same order.
 */
package video.joinbits.domain.model.show.giveaway

import android.os.Parcelable

data class GiveawayProduct(
    val description: String?,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiveawayProduct> = Creator()
    }

    class Creator : Parcelable.Creator<GiveawayProduct> {
        /**
         * Reads the description first and the name second; the !! throws if the name slot held
         * null.
         */
        override fun createFromParcel(parcel: android.os.Parcel): GiveawayProduct = GiveawayProduct(
            parcel.readString(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<GiveawayProduct?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(name)
    }
}
