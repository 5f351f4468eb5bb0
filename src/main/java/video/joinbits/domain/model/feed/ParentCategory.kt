/*
 * Packs a parent category into an Android Parcel and rebuilds it, along with its colors, image
 * URLs and child categories. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, because a Parcel is read back in sequence with no field names.
 */
package video.joinbits.domain.model.feed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ParentCategory(
    val id: String,
    val name: String,
    val primaryColor: Int,
    val secondaryColor: Int,
    val shapeUrl: String,
    val coverUrl: String,
    var categories: List<Category>
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ParentCategory> {
            // Fields are read in the exact order writeToParcel writes them. Each !! throws if a
            // null string was written at that spot.
            override fun createFromParcel(parcel: Parcel) = ParentCategory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { parcelableCreator<Category>().createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<ParentCategory>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeInt(primaryColor)
            writeInt(secondaryColor)
            writeString(shapeUrl)
            writeString(coverUrl)
            // The child list is prefixed with its size so the reader knows how many Category
            // records follow. For example, two children write 2 and then two records, which
            // List(2) reads back. An empty list writes only 0.
            writeInt(categories.size)
            categories.forEach { it.writeToParcel(this, flags) }
        }
    }
}
