/*
 * Carries the options for adding a payment method between Android components as a Parcelable;
 * writeToParcel and Creator must handle the same four fields in the same order.
 */
package video.joinbits.domain.model.payment.add

import android.os.Parcel
import android.os.Parcelable

data class PaymentAddData(
    var shouldDismissOnFinish: Boolean = false,
    var type: String? = null,
    var name: String? = null,
    var email: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean travels as an int, 1 for true, and any nonzero value reads back as true.
        out.writeInt(if (shouldDismissOnFinish) 1 else 0)
        out.writeString(type)
        out.writeString(name)
        out.writeString(email)
    }

    class Creator : Parcelable.Creator<PaymentAddData> {
        override fun createFromParcel(parcel: Parcel): PaymentAddData =
            PaymentAddData(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<PaymentAddData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentAddData> = Creator()
    }
}
