/*
 * Holds one auction's product, price, shipping, bid suggestion, currency, end and server times,
 * winner and status, and passes it between Android components as a Parcel. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. CREATOR calls that constructor,
 * and isWon derives a result from status and winner.
 */
package video.joinbits.domain.model.show

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency
import org.joda.time.DateTime
import video.joinbits.domain.model.show.auction.AuctionWinner

data class AuctionDataModel(
    val id: String,
    val productId: String,
    val productName: String,
    val productDescription: String?,
    val amount: Int,
    val estimatedShippingAmountForViewer: Int,
    val auctionBidSuggestion: Int,
    val currency: Currency,
    val endDate: DateTime,
    val winningUser: AuctionWinner?,
    val auctionStatus: AuctionDataStatus,
    val orderId: String?,
    val serverTime : DateTime
) : Parcelable {
    /**
     * Reads in writeToParcel order. The int before the winner is a presence flag, where 0 means
     * null. The !! on required strings throws if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as Currency,
        parcel.readSerializable() as DateTime,
        if (parcel.readInt() == 0) null else AuctionWinner.CREATOR.createFromParcel(parcel),
        AuctionDataStatus.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readSerializable() as DateTime
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productDescription)
        parcel.writeInt(amount)
        parcel.writeInt(estimatedShippingAmountForViewer)
        parcel.writeInt(auctionBidSuggestion)
        parcel.writeSerializable(currency)
        parcel.writeSerializable(endDate)
        // The 0/1 flag tells the reader whether winner bytes follow, since a nullable Parcelable
        // cannot be written bare.
        if (winningUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            winningUser.writeToParcel(parcel, flags)
        }
        // Status is stored by name. valueOf on read throws if the name matches no constant, so
        // renaming a constant breaks old parcels.
        parcel.writeString(auctionStatus.name)
        parcel.writeString(orderId)
        parcel.writeSerializable(serverTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object
    {
        // @JvmField exposes CREATOR as a static field, which is where Android looks it up when
        // unparcelling.
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuctionDataModel> {
            override fun createFromParcel(parcel: Parcel): AuctionDataModel {
                return AuctionDataModel(parcel)
            }

            override fun newArray(size: Int): Array<AuctionDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}

/**
 * A CLOSED auction with a null winner, or any OPENED auction, counts as not won.
 */
fun AuctionDataModel.isWon(): Boolean {
    return (this.auctionStatus == AuctionDataStatus.CLOSED && this.winningUser != null)
}
