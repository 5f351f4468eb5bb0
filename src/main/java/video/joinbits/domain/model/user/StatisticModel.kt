/*
 * Holds four integer activity counts for a user and makes them Parcelable, writing and reading
 * each as one int in declaration order.
 */
package video.joinbits.domain.model.user

import android.os.Parcel
import android.os.Parcelable

data class StatisticModel(
    val daysSinceLastShow: Int,
    val deliveredOrderCount: Int,
    val showCount: Int,
    val streamingHours: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(daysSinceLastShow)
        parcel.writeInt(deliveredOrderCount)
        parcel.writeInt(showCount)
        parcel.writeInt(streamingHours)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticModel> {
        override fun createFromParcel(parcel: Parcel): StatisticModel {
            // Arguments are read in the exact order writeToParcel wrote them. Swapping two lines
            // on either side silently swaps values, such as showCount landing in
            // deliveredOrderCount.
            return StatisticModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StatisticModel?> {
            return arrayOfNulls(size)
        }
    }
}
