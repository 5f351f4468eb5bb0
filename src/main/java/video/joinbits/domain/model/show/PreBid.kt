/*
 * A pre-bid amount in a given currency, parcelled as an int followed by the Currency as
 * Serializable. The companion object itself serves as the CREATOR that Android looks up.
 */
package video.joinbits.domain.model.show

import android.os.Parcel
import android.os.Parcelable

import java.util.Currency

data class PreBid(val amount: Int, val currency: Currency) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeSerializable(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreBid> {
        override fun createFromParcel(parcel: Parcel): PreBid {
            // The read order must match writeToParcel: the int first, then the Currency.
            return PreBid(parcel.readInt(), parcel.readSerializable() as Currency)
        }

        override fun newArray(size: Int): Array<PreBid?> {
            return arrayOfNulls(size)
        }
    }
}
