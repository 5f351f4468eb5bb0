/*
 * Holds the state of a live show, including its seller, chat history, active auction or giveaway,
 * category colour and streaming setup, and passes it through Android Parcels. writeToParcel and
 * the private Parcel constructor walk the fields in the same order, so a new field must be added
 * at the same position in both. The nested Seller, auction, giveaway, emote-set and WebRTC objects
 * are written inline with their own writeToParcel and read back through their CREATORs.
 */
package video.joinbits.domain.model.streaming

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import video.joinbits.domain.model.show.AuctionDataModel
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.show.GiveawayModel
import video.joinbits.domain.model.show.ShowData

/**
 * isBroadcasting is the only var, so it can be changed on an existing instance; every other field
 * changes only through copy.
 */
data class StreamingShowData(
        val id: String,
        val name: String,
        val thumbnailUrl: String? = null,
        val startDate: DateTime,
        var isBroadcasting: Boolean,
        val seller: Seller,
        val comments: List<ChatItem>,
        val initialViewersCount: Int,
        val currentAuction: AuctionDataModel?,
        val currentGiveaway: GiveawayModel?,
        val categoryParentPrimaryColor: Int,
        val emoteSet: ShowData.EmoteSet? = null,
        val webRTCData: ShowData.WebRTCData? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readSerializable() as DateTime,
            parcel.readInt() != 0,
            Seller.CREATOR.createFromParcel(parcel),
            mutableListOf<ChatItem>().apply { repeat(parcel.readInt()) { this.add(parcel.readParcelable(StreamingShowData::class.java.classLoader)!!) }},
            parcel.readInt(),
            if (parcel.readInt() == 0) null else AuctionDataModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else GiveawayModel.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else ShowData.EmoteSet.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) ShowData.WebRTCData.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(thumbnailUrl)
        // startDate goes through Java serialization, and the constructor casts it back to
        // DateTime.
        parcel.writeSerializable(startDate)
        parcel.writeInt(if (isBroadcasting) 1 else 0)
        seller.writeToParcel(parcel, flags)
        // The size prefix tells the reader how many comments follow; an empty list writes only 0.
        parcel.writeInt(comments.size)
        comments.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(initialViewersCount)
        if (currentAuction == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            currentAuction.writeToParcel(parcel, flags)
        }
        if (currentGiveaway == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            currentGiveaway.writeToParcel(parcel, flags)
        }
        parcel.writeInt(categoryParentPrimaryColor)
        if (emoteSet == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            emoteSet.writeToParcel(parcel, flags)
        }
        // Uses the same 0/1 presence flag as the other nullable fields, matching the != 0 check on
        // read.
        if (webRTCData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            webRTCData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StreamingShowData> {
        override fun createFromParcel(parcel: Parcel): StreamingShowData {
            return StreamingShowData(parcel)
        }

        override fun newArray(size: Int): Array<StreamingShowData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreamingShowData> = Creator()
    }

}
