/*
 * Holds a product price, its currency and shipping fees, parcelled in a fixed order that Creator
 * reads back field for field.
 */
package video.joinbits.domain.model.product

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency

data class ProductPriceInfo(
    val price: Int,
    val currency: Currency,
    val shippingFees: Int,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(price)
        // Currency is Serializable, so it travels as a serialized object and is cast back to
        // Currency on read.
        out.writeSerializable(currency)
        out.writeInt(shippingFees)
    }

    class Creator : Parcelable.Creator<ProductPriceInfo> {
        override fun createFromParcel(parcel: Parcel) = ProductPriceInfo(
            parcel.readInt(),
            parcel.readSerializable() as Currency,
            parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductPriceInfo>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPriceInfo> = Creator()
    }
}
