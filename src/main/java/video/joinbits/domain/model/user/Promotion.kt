/*
 * Describes a user's promotion: its discount details, expiry date and type, made Parcelable by
 * hand. writeToParcel and Creator must keep the same field order: the id as a string, then
 * PromotionInfo as a parcelable, the DateTime serialized, and PromotionType as a parcelable.
 */
package video.joinbits.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class Promotion (
    val id: String,
    var promotionInfo: PromotionInfo,
    var promotionExpirationDate: DateTime,
    var promotionType: PromotionType
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(promotionInfo, flags)
        // A Joda DateTime goes through Java serialization, which keeps its time zone along with
        // the instant.
        out.writeSerializable(promotionExpirationDate)
        out.writeParcelable(promotionType, flags)
    }

    class Creator : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            // Promotion's class loader is passed so that nested parcelables, such as the
            // PromotionInfo subclasses, can be found by class name when read.
            return Promotion(
                parcel.readString() as String,
                parcel.readParcelable<PromotionInfo>(Promotion::class.java.classLoader) as PromotionInfo,
                parcel.readSerializable() as DateTime,
                parcel.readParcelable<PromotionType>(Promotion::class.java.classLoader) as PromotionType
            )
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = Creator()
    }
}
