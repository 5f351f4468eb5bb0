/*
 * Packs a show listing, with its seller and category, into an Android Parcel and rebuilds it.
 * Show.writeToParcel writes its own fields and hands the nested Seller and Category to their own
 * writers inline. Each CREATOR reads the same sequence back, so every reader and writer pair must
 * stay in matching order.
 */
package video.joinbits.domain.model.feed

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import video.joinbits.domain.model.user.AvatarFrameCosmetics

data class Show(
    val id: String,
    val name: String,
    val thumbnailUrl: String?,
    val isBroadcasting: Boolean,
    val isPremier: Boolean,
    val isFeatured: Boolean,
    val startAt: DateTime,
    val seller: Seller,
    val category: Category,
    val viewerCount: Int
) : Parcelable {
    data class Seller(
        val username: String,
        val avatarUrl: String?,
        val avatarFrameCosmetics: AvatarFrameCosmetics? = null
    ) : Parcelable {
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Seller> {
                override fun createFromParcel(parcel: Parcel) = Seller(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AvatarFrameCosmetics.CREATOR.createFromParcel(parcel)
                    }
                )

                override fun newArray(size: Int) = arrayOfNulls<Seller?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(username)
                writeString(avatarUrl)
                val frameCosmetics = avatarFrameCosmetics
                // Writes 0 when there is no frame, or 1 followed by the frame's own fields. This
                // matches the marker check in createFromParcel.
                if (frameCosmetics == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    frameCosmetics.writeToParcel(this, flags)
                }
            }
        }
    }

    data class Category(
        val id: String,
        val name: String,
        val parent: ShowParentCategory
    ) : Parcelable {
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Category> {
                override fun createFromParcel(parcel: Parcel) = Category(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ShowParentCategory.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<Category>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(name)
                // The parent is written inline after id and name. createFromParcel reads it back
                // at that same position with ShowParentCategory.CREATOR.
                parent.writeToParcel(this, flags)
            }
        }
    }
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Show> {
            // The order mirrors writeToParcel. id and name must be non-null, since the !! throws
            // otherwise, while thumbnailUrl may be null. Then come three flags, the start time,
            // seller, category and viewerCount.
            override fun createFromParcel(parcel: Parcel) = Show(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as DateTime,
                Seller.CREATOR.createFromParcel(parcel),
                Category.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<Show>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(thumbnailUrl)
            writeInt((if (isBroadcasting) 1 else 0))
            writeInt((if (isPremier) 1 else 0))
            writeInt((if (isFeatured) 1 else 0))
            writeSerializable(startAt)
            seller.writeToParcel(this, flags)
            category.writeToParcel(this, flags)
            // viewerCount is written last, so any field added after it must also be read after the
            // Category in createFromParcel.
            writeInt(viewerCount)
        }
    }
}
