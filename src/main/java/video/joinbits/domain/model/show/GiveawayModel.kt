/*
 * Holds one giveaway's state and passes it between Android components as a Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order. Booleans travel
 * as ints, enums as their names and DateTimes as Serializable values. The product and participants
 * are handled by their own parcel code. The nullable winner and the participant list each carry a
 * leading int, so the reader knows how many records follow.
 */
package video.joinbits.domain.model.show

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.domain.model.show.giveaway.GiveawayProduct

data class GiveawayModel(
    val id: String,
    val type: GiveawayType,
    val product: GiveawayProduct,
    val isRegistrationOpen: Boolean,
    val endDate: DateTime? = null,
    val canParticipate: Boolean,
    val participationState: GiveawayParticipationState,
    val winner: GiveawayParticipant? = null,
    val participants: List<GiveawayParticipant>,
    val serverTime: DateTime
) : Parcelable {

    /**
     * The write order here is the parcel format, so adding or moving a field needs the same change
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(type.name)
            product.writeToParcel(this, flags)
            // true is written as 1 and false as 0, and the reader treats any non-zero value as
            // true.
            writeInt(if (isRegistrationOpen) 1 else 0)
            writeSerializable(endDate)
            writeInt(if (canParticipate) 1 else 0)
            // The enum is stored by name, so valueOf throws on reading a name that no longer
            // exists.
            writeString(participationState.name)
            // A 0/1 marker comes before the optional winner. With no winner, only 0 is written,
            // and the reader then skips the participant read.
            if (winner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                winner.writeToParcel(this, flags)
            }
            // The count is written first: three participants write 3 and then three records, and
            // the reader loops that many times.
            writeInt(participants.size)
            for (p in participants) {
                p.writeToParcel(this, flags)
            }
            writeSerializable(serverTime)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiveawayModel> {
            // Kotlin evaluates these arguments left to right, which matches the write order. A
            // null string makes !! throw.
            override fun createFromParcel(parcel: Parcel) = GiveawayModel(
                parcel.readString()!!,
                GiveawayType.valueOf(parcel.readString()!!),
                GiveawayProduct.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readSerializable() as DateTime?,
                parcel.readInt() != 0,
                GiveawayParticipationState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else GiveawayParticipant.CREATOR.createFromParcel(parcel),
                mutableListOf<GiveawayParticipant>().apply {
                    // The range is built once, so the count is read a single time before the
                    // records.
                    for (i in 0 until parcel.readInt()) {
                        add(GiveawayParticipant.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readSerializable() as DateTime
            )

            override fun newArray(size: Int) = arrayOfNulls<GiveawayModel>(size)
        }
    }
}
