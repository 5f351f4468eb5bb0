/*
 * Models the two discount kinds a promotion can carry, a fixed amount or a capped percentage. It
 * is a sealed class, so every PromotionInfo is one of these two and a when-expression over it can
 * be exhaustive. Both kinds share the abstract currency. Each subclass has its own Parcelable
 * writer and Creator.
 */
package video.joinbits.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency

sealed class PromotionInfo: Parcelable {
    /**
     * A fixed discount of amount in currency. It is parcelled as amount, then currency.
     */
    data class Flat(
        val amount: Int,
        override val currency: Currency,
    ): PromotionInfo() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(amount)
            // Currency is Serializable, and deserializing it returns the shared Currency instance
            // for its code.
            out.writeSerializable(currency)
        }

        class Creator : Parcelable.Creator<Flat> {
            override fun createFromParcel(parcel: Parcel): Flat {
                return Flat(
                    amount = parcel.readInt(),
                    currency = parcel.readSerializable() as Currency
                )
            }

            override fun newArray(size: Int): Array<Flat?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Each subclass needs its own static CREATOR, because writeParcelable records the
             * concrete class name and the reader looks up CREATOR on that class.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Flat> = Creator()
        }
    }

    /**
     * A percentage discount capped at maxAmount in currency. It is written as percentage,
     * currency, maxAmount, which is the order its Creator reads.
     */
    data class Percentage(
        val percentage: Int,
        override val currency: Currency,
        val maxAmount: Int
    ): PromotionInfo() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(percentage)
            out.writeSerializable(currency)
            out.writeInt(maxAmount)
        }

        class Creator : Parcelable.Creator<Percentage> {
            override fun createFromParcel(parcel: Parcel): Percentage {
                return Percentage(
                    percentage = parcel.readInt(),
                    currency = parcel.readSerializable() as Currency,
                    maxAmount = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Percentage?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Percentage> = Creator()
        }
    }

    /**
     * Declared in the sealed base so callers can read currency without knowing which subclass they
     * hold.
     */
    abstract val currency: Currency
}
