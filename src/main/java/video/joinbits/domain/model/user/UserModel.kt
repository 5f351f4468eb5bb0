/*
 * Holds a user's profile, permission flags and nested statistic, promotion and cosmetic objects,
 * and lets Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and CREATOR reads them back in exactly that order, so any field added, removed or
 * reordered must change in both places. Booleans travel as ints of 1 or 0, and nullable nested
 * objects are preceded by an int marker. copyWith builds a copy that reflects a payment or
 * shipping update.
 */
package video.joinbits.domain.model.user

import android.os.Parcel
import android.os.Parcelable

data class UserModel(
    val id: String,
    val username: String,
    val avatarUrl: String?,
    val hasInvalidPayment: Boolean?,
    var canComment: Boolean = true,
    val isStaff: Boolean = false,
    val isSeller: Boolean = false,
    var isEligibleToReferralProgram: Boolean = false,
    val isInfluencer: Boolean = false,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var coverUrl: String? = null,
    var biography: String? = null,
    var referralCode: String? = null,
    var hasPaymentMethod: Boolean = false,
    var hasShippingAddress: Boolean = false,
    var statistic: StatisticModel? = null,
    var isViewer: Boolean = false,
    var promotions: List<Promotion> = listOf(),
    val avatarFrameCosmetics: AvatarFrameCosmetics? = null
) : Parcelable {
    /**
     * A null update clears that field, so the user counts as missing it again.
     */
    fun copyWith(updatedValue: UserUpdatedValue): UserModel = when (updatedValue) {
        is UserUpdatedValue.PaymentMethodUpdated -> copy(hasPaymentMethod = updatedValue.paymentMethod != null)
        is UserUpdatedValue.ShippingAddressUpdated -> copy(hasShippingAddress = updatedValue.shippingAddress != null)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> =
            object : Parcelable.Creator<UserModel> {
                // Reads in the same sequence as writeToParcel. A null id or username in the parcel
                // makes the !! assertions throw a NullPointerException.
                override fun createFromParcel(parcel: Parcel): UserModel =
                    UserModel(
                        id = parcel.readString()!!,
                        username = parcel.readString()!!,
                        avatarUrl = parcel.readString(),
                        hasInvalidPayment = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        canComment = parcel.readInt() != 0,
                        isStaff = parcel.readInt() != 0,
                        isSeller = parcel.readInt() != 0,
                        isEligibleToReferralProgram = parcel.readInt() != 0,
                        isInfluencer = parcel.readInt() != 0,
                        firstName = parcel.readString(),
                        lastName = parcel.readString(),
                        email = parcel.readString(),
                        coverUrl = parcel.readString(),
                        biography = parcel.readString(),
                        referralCode = parcel.readString(),
                        hasPaymentMethod = parcel.readInt() != 0,
                        hasShippingAddress = parcel.readInt() != 0,
                        statistic = if (parcel.readInt() == 0) null else StatisticModel.CREATOR.createFromParcel(parcel),
                        isViewer = parcel.readInt() != 0,
                        promotions = parcel.readInt().let { size ->
                            ArrayList<Promotion>(size).also { list ->
                                repeat(size) { list.add(Promotion.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        avatarFrameCosmetics = if (parcel.readInt() == 0) null else AvatarFrameCosmetics.CREATOR.createFromParcel(parcel)
                    )
                // Returns an all-null array of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<UserModel?> = arrayOfNulls(size)
            }
    }

    /**
     * Zero tells the framework that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeString(avatarUrl)
        // Encodes the three-state Boolean as a presence marker plus an optional value: true writes
        // 1,1, false writes 1,0 and null writes only 0, which the reader's first readInt checks
        // before reading a second.
        hasInvalidPayment?.let { parcel.writeInt(1); parcel.writeInt(if(it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeInt(if (canComment) 1 else 0)
        parcel.writeInt(if (isStaff) 1 else 0)
        parcel.writeInt(if (isSeller) 1 else 0)
        parcel.writeInt(if (isEligibleToReferralProgram) 1 else 0)
        parcel.writeInt(if (isInfluencer) 1 else 0)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(coverUrl)
        parcel.writeString(biography)
        parcel.writeString(referralCode)
        parcel.writeInt(if (hasPaymentMethod) 1 else 0)
        parcel.writeInt(if (hasShippingAddress) 1 else 0)
        // The marker 1 is followed by the statistic's own fields. The reader calls
        // StatisticModel.CREATOR only when it sees a nonzero marker, so it never tries to read
        // fields that were not written.
        statistic?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeInt(if (isViewer) 1 else 0)
        // The size goes before the items so the reader knows how many to read back. A size of 0
        // yields an empty list.
        parcel.writeInt(promotions.size)
        promotions.forEach { it.writeToParcel(parcel, flags) }
        // Uses the same presence-marker scheme as statistic, and must stay the last value written
        // because it is read last.
        avatarFrameCosmetics?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
    }
}
