/*
 * Holds a shop category's id, name, two color ints and shape URL, converts it into the two feed
 * category types, and writes and reads those five fields through a Parcel in one fixed order.
 */
package video.joinbits.domain.model.shop

import android.os.Parcel
import android.os.Parcelable
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.ShowParentCategory

data class ShopCategory(
    val id: String,
    val name: String,
    val primaryColor: Int,
    val secondaryColor: Int,
    val shapeUrl: String
) : Parcelable {
    /**
     * Leaves out the name and passes id, both colors and shapeUrl by position.
     */
    fun toShowParentCategory() = ShowParentCategory(
        id,
        primaryColor,
        secondaryColor,
        shapeUrl
    )

    /**
     * Fills the two trailing arguments with an empty string and an empty list, because a
     * ShopCategory has no values for them.
     */
    fun toParentCategory() = ParentCategory(
        id,
        name,
        primaryColor,
        secondaryColor,
        shapeUrl,
        "",
        emptyList()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, which is id, name,
     * primaryColor, secondaryColor and then shapeUrl.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(primaryColor)
        dest.writeInt(secondaryColor)
        dest.writeString(shapeUrl)
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopCategory> = object :
            Parcelable.Creator<ShopCategory> {
            override fun createFromParcel(source: Parcel): ShopCategory {
                // Each !! throws if a string was written as null; writeToParcel only writes
                // non-null properties, so a ShopCategory written by it reads back whole.
                return ShopCategory(source.readString()!!, source.readString()!!, source.readInt(), source.readInt(), source.readString()!!)
            }
            override fun newArray(size: Int): Array<ShopCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
