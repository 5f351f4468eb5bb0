/*
 * Defines a closed set of four promotion kinds that can be passed through Android Parcels.
 * Referral and Referrer each carry one username, written as a single string and read back into a
 * new instance. Welcome and Campaign are singletons with no data. They write one placeholder int,
 * and their creators read it back and return the existing object, so identity is kept across
 * parceling.
 */
package video.joinbits.domain.model.user

import android.os.Parcel
import android.os.Parcelable

sealed class PromotionType : Parcelable {

    data class Referral(val username: String) : PromotionType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(username)
        }

        companion object CREATOR : Parcelable.Creator<Referral> {
            override fun createFromParcel(parcel: Parcel): Referral {
                // The !! throws if the string at this position is null, so the parcel must hold
                // exactly what writeToParcel put there.
                return Referral(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Referral?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Referrer(val username: String) : PromotionType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(username)
        }

        companion object CREATOR : Parcelable.Creator<Referrer> {
            override fun createFromParcel(parcel: Parcel): Referrer {
                return Referrer(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Referrer?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Welcome : PromotionType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value carries no data. It is read back in createFromParcel so the parcel
            // position stays in step with what was written.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Welcome> {
            override fun createFromParcel(parcel: Parcel) = Welcome.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Welcome?>(size)
        }
    }

    object Campaign : PromotionType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Campaign> {
            override fun createFromParcel(parcel: Parcel) = Campaign.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Campaign?>(size)
        }
    }
}
