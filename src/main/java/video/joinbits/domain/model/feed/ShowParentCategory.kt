/*
 * Parcelable value of an id, two color ints and a shape URL; writeToParcel and createFromParcel
 * must keep the same field order.
 */
package video.joinbits.domain.model.feed

import android.os.Parcel
import android.os.Parcelable

data class ShowParentCategory(
    val id: String,
    val primaryColor: Int,
    val secondaryColor: Int,
    val shapeUrl: String,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must mirror the read order in createFromParcel, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeInt(primaryColor)
            writeInt(secondaryColor)
            writeString(shapeUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShowParentCategory> {
        override fun createFromParcel(source: Parcel): ShowParentCategory {
            return ShowParentCategory(
                id = source.readString()!!,
                primaryColor = source.readInt(),
                secondaryColor = source.readInt(),
                shapeUrl = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out ShowParentCategory?> {
            return arrayOfNulls(size)
        }
    }
}
