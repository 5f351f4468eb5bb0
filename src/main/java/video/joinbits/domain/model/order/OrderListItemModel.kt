/*
 * Holds one order's summary for a list and makes it Parcelable by hand: writeToParcel writes the
 * fields in a fixed sequence and Creator.createFromParcel reads them back in that same sequence,
 * so any change to one side must be mirrored in the other. Enums travel as their names, the date
 * and currency as Serializable, booleans as 1 or 0, and the nullable rating as a presence flag
 * plus value. The seller and each tracking entry write themselves, with the list preceded by its
 * size.
 */
package video.joinbits.domain.model.order

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.Currency
import org.joda.time.LocalDate

data class OrderListItemModel(
  val id: String,
  val date: LocalDate,
  val source: OrderSource,
  val showName: String?,
  val status: OrderStatus,
  val articlesCount: Int,
  val currency: Currency,
  val promotionAmount: Int,
  val shippingAmount: Int,
  val totalAmount: Int,
  val hasShippingInfo: Boolean,
  val isReceived: Boolean,
  val canBeRated: Boolean,
  val canBeConfirmed: Boolean,
  val rating: Int?,
  val commentRating: String?,
  val seller: Seller,
  val shipmentTrackingInfo: List<ShipmentTrackingInfo>
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderListItemModel> = Creator()
  }

  class Creator : Parcelable.Creator<OrderListItemModel> {
    override fun createFromParcel(parcel: Parcel): OrderListItemModel {
      return OrderListItemModel(
        parcel.readString()!!,
        parcel.readSerializable() as LocalDate,
        enumValueOf(parcel.readString()!!),
        parcel.readString(),
        enumValueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readSerializable() as Currency,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcelableCreator<Seller>().createFromParcel(parcel),
        List(parcel.readInt()) { parcelableCreator<ShipmentTrackingInfo>().createFromParcel(parcel) }
      )
    }

    override fun newArray(size: Int): Array<OrderListItemModel?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(id)
      writeSerializable(date)
      writeString(source.name)
      writeString(showName)
      writeString(status.name)
      writeInt(articlesCount)
      writeSerializable(currency)
      writeInt(promotionAmount)
      writeInt(shippingAmount)
      writeInt(totalAmount)
      writeInt(if (hasShippingInfo) 1 else 0)
      writeInt(if (isReceived) 1 else 0)
      writeInt(if (canBeRated) 1 else 0)
      writeInt(if (canBeConfirmed) 1 else 0)
      // Presence flag, followed by the value when set
      if (rating == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(rating)
      }
      writeString(commentRating)
      seller.writeToParcel(dest, flags)
      writeInt(shipmentTrackingInfo.size)
      for (info in shipmentTrackingInfo) {
        info.writeToParcel(dest, flags)
      }
    }
  }
}
