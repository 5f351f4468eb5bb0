/*
 * Holds the show and seller details used for sharing a show, and makes them Parcelable by hand.
 * The writer and the reader handle the fields in one fixed order, so a change to one must be
 * repeated in the other, or every later field is read wrongly.
 */
package video.joinbits.ui.share

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class ShareData(
    val showId: String,
    val showName: String,
    val showThumbnailUrl: String?,
    val showStartDate: DateTime,
    val sellerId: String,
    val sellerUsername: String,
    val categoryParentPrimaryColor: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The start date goes in as a Serializable. The nullable color is preceded by a flag int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(showId)
            writeString(showName)
            writeString(showThumbnailUrl)
            writeSerializable(showStartDate)
            writeString(sellerId)
            writeString(sellerUsername)
            // A leading 1 marks a present color, a single 0 marks null
            writeInt(categoryParentPrimaryColor?.run {
                // The flag is written as a side effect inside run, and the outer writeInt then
                // writes the color itself; color 5 gives the ints 1 then 5.
                writeInt(1)
                categoryParentPrimaryColor
            } ?: 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShareData> {
        /**
         * Reads in write order. The !! calls expect the non-null strings to have been written, and
         * the int after the seller name decides whether a color int follows.
         */
        override fun createFromParcel(parcel: Parcel): ShareData {
            with(parcel) {
                return ShareData(
                    showId = readString()!!,
                    showName = readString()!!,
                    showThumbnailUrl = readString(),
                    showStartDate = readSerializable() as DateTime,
                    sellerId = readString()!!,
                    sellerUsername = readString()!!,
                    categoryParentPrimaryColor = readInt().takeIf { it != 0 }?.run { readInt() },
                )
            }
        }

        override fun newArray(size: Int): Array<ShareData?> {
            return arrayOfNulls(size)
        }
    }
}
