/*
 * Models the payment methods a user can pay with as a closed set of data classes, each of which
 * can be written into and rebuilt from an Android Parcel. Each subtype pairs a Parcel constructor
 * with writeToParcel, and the two must handle the same fields in the same order. Each subtype also
 * exposes a CREATOR companion that Android uses to rebuild instances. The extension at the end
 * folds the subtypes into one check. A method counts as authorized only when its expiry time
 * exists and lies in the future, so a null expiry, iDEAL and Bancontact all yield false.
 */
package video.joinbits.domain.model.payment

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * Because the class is sealed, the when in isAuthorizedToPurchase can stay exhaustive without an
 * else branch, and adding a subtype forces that when to handle it.
 */
sealed class PaymentMethod : Parcelable {
    data class Bancontact(
        val id: String,
        val name: String,
        val email: String?
    ) : PaymentMethod() {
        /**
         * Reads fields in the exact order writeToParcel writes them. id and name use !!, so a null
         * in the parcel throws NullPointerException, while email may come back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        /**
         * This write order is the layout the Parcel constructor depends on, so reordering one side
         * alone shifts every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(email)
        }

        /**
         * Zero declares that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this creator through the static field named CREATOR, so the companion must
         * keep that name.
         */
        companion object CREATOR : Parcelable.Creator<Bancontact> {
            override fun createFromParcel(parcel: Parcel): Bancontact {
                return Bancontact(parcel)
            }

            /**
             * The array slots stay null until the caller fills them.
             */
            override fun newArray(size: Int): Array<Bancontact?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Card(
        val id: String,
        val brand: PaymentBrand,
        val lastNumbers: String,
        val expiredAuthorizationDateTime: DateTime?,
        val isGooglePay: Boolean
    ) : PaymentMethod() {

        /**
         * The brand comes back through valueOf on its stored name, so a name matching no
         * PaymentBrand constant throws IllegalArgumentException. The flag is true for any nonzero
         * int, so 1 reads as true and 0 as false.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            PaymentBrand.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readSerializable() as DateTime?,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // The enum is stored by name rather than ordinal, so reordering PaymentBrand constants
            // keeps old parcels readable, but renaming one breaks them.
            parcel.writeString(brand.name)
            parcel.writeString(lastNumbers)
            // Java serialization carries the nullable DateTime, including null, and the
            // constructor casts it back.
            parcel.writeSerializable(expiredAuthorizationDateTime)
            // The flag is encoded as the int 1 or 0 to match the readInt comparison in the
            // constructor.
            parcel.writeInt(if (isGooglePay) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                return Card(parcel)
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GooglePay(
        val id: String,
        val brand: PaymentBrand,
        val lastNumbers: String,
        val expiredAuthorizationDateTime: DateTime?
    ) : PaymentMethod() {

        /**
         * Uses Card's field order without the trailing flag. Each subtype has its own creator, so
         * layouts need not agree across subtypes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            PaymentBrand.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readSerializable() as DateTime?
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(brand.name)
            dest.writeString(lastNumbers)
            dest.writeSerializable(expiredAuthorizationDateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GooglePay> {
            override fun createFromParcel(parcel: Parcel): GooglePay {
                return GooglePay(parcel)
            }

            override fun newArray(size: Int): Array<GooglePay?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Ideal(
        val id: String,
        val bank: PaymentIdealBank,
        val name: String?,
        val email: String?
    ) : PaymentMethod() {
        /**
         * The bank name must match a PaymentIdealBank constant or valueOf throws. name and email
         * are read without !!, so they may be null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            PaymentIdealBank.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(bank.name)
            parcel.writeString(name)
            parcel.writeString(email)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Ideal> {
            override fun createFromParcel(parcel: Parcel): Ideal {
                return Ideal(parcel)
            }

            override fun newArray(size: Int): Array<Ideal?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PayPal(
        val id: String,
        val expiredAuthorizationDateTime: DateTime?
    ) : PaymentMethod() {
        /**
         * Only id is required. A null expiry is kept, and isAuthorizedToPurchase then returns
         * false.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readSerializable() as DateTime?
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeSerializable(expiredAuthorizationDateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PayPal> {
            override fun createFromParcel(parcel: Parcel): PayPal {
                return PayPal(parcel)
            }

            override fun newArray(size: Int): Array<PayPal?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PaypalRecurringBilling(
        val id: String,
        val stripePaymentMethodId: String?,
        val expiredAuthorizationDateTime: DateTime?
    ) : PaymentMethod() {
        /**
         * The nullable stripePaymentMethodId sits between id and expiry here and in writeToParcel,
         * so moving it means changing both.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readSerializable() as DateTime?
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(stripePaymentMethodId)
            parcel.writeSerializable(expiredAuthorizationDateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaypalRecurringBilling> {
            override fun createFromParcel(parcel: Parcel): PaypalRecurringBilling {
                return PaypalRecurringBilling(parcel)
            }

            override fun newArray(size: Int): Array<PaypalRecurringBilling?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * A method is authorized to purchase while its pre-authorization has not expired; iDEAL and Bancontact
 * hold no pre-authorization.
 */
fun PaymentMethod.isAuthorizedToPurchase(): Boolean = when (this) {
    is PaymentMethod.Card -> expiredAuthorizationDateTime
    is PaymentMethod.GooglePay -> expiredAuthorizationDateTime
    is PaymentMethod.PayPal -> expiredAuthorizationDateTime
    is PaymentMethod.PaypalRecurringBilling -> expiredAuthorizationDateTime
    is PaymentMethod.Ideal, is PaymentMethod.Bancontact -> null
}?.isAfterNow == true
