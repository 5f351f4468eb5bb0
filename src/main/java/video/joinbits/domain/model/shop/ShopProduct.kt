/*
 * Holds a product's id, name, optional description, quantity, price, Currency and image strings,
 * and writes and reads them through a Parcel in one fixed order.
 */
package video.joinbits.domain.model.shop

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency

data class ShopProduct(
    val id: String,
    val name: String,
    val description: String?,
    val quantity: Int,
    val price: Int,
    val currency: Currency,
    val images: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // The description may be null, because writeString accepts null and the reader keeps this
        // field nullable.
        dest.writeString(description)
        dest.writeInt(quantity)
        dest.writeInt(price)
        // The Currency goes through Java serialization, so the reader must cast the result of
        // readSerializable back to Currency.
        dest.writeSerializable(currency)
        dest.writeStringList(images)
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopProduct> = object :
            Parcelable.Creator<ShopProduct> {
            override fun createFromParcel(source: Parcel): ShopProduct {
                // Reads in the same order as writeToParcel; the !! on id, name and the image list
                // throws if any of them was null in the Parcel.
                return ShopProduct(source.readString()!!, source.readString()!!, source.readString(), source.readInt(),
                    source.readInt(), source.readSerializable() as Currency, source.createStringArrayList()!!)
            }
            override fun newArray(size: Int): Array<ShopProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
