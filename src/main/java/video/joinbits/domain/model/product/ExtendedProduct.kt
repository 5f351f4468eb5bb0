/*
 * Bundles a product with its seller, an optional shop, an optional show, price information,
 * images, product type and pre-bid data, and lets it pass between Android components as a
 * Parcelable. Each class writes its fields into a Parcel in a fixed order, and its secondary
 * constructor reads them back in exactly that order, so the two lists must change together. Nested
 * Shop and User objects are written inline through their own writeToParcel and rebuilt through
 * their CREATOR objects. Each nullable object is preceded by an int flag, 0 for absent and 1 for
 * present, and its data follows only when the flag is nonzero.
 */
package video.joinbits.domain.model.product

import android.os.Parcel
import android.os.Parcelable
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.shop.ShopCategory
import video.joinbits.domain.model.show.PreBid
import video.joinbits.domain.model.show.PreBidState
import video.joinbits.domain.model.show.ProductType
import video.joinbits.domain.model.user.AvatarFrameCosmetics

data class ExtendedProduct(
    val id: String,
    val name: String,
    val description: String,
    val price: Int,
    val quantity: Int,
    val seller: User,
    var isFollowing: Boolean,
    val shop: Shop?,
    val show: Show?,
    val priceInformation: ProductPriceInfo,
    val images: List<String>,
    val productType: ProductType,
    val preBidState: PreBidState,
    val preBid: PreBid?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; the !! calls throw NullPointerException
     * if a required string or list comes back null, such as from a parcel written by a different
     * writer.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        User.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt().let { shopValid ->
            when(shopValid){
                // A flag of 0 means writeToParcel skipped the shop; any other value means Shop
                // data follows immediately in the stream.
                0 -> null
                else -> Shop.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let { showValid ->
            when(showValid){
                0 -> null
                else -> Show.CREATOR.createFromParcel(parcel)
            }
        },
        ProductPriceInfo.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        ProductType.valueOf(parcel.readString()!!),
        parcel.readParcelable(ExtendedProduct::class.java.classLoader)!!,
        parcel.readInt().let { preBidValid ->
            when(preBidValid){
                // The pre-bid flag is read after preBidState, matching the order in which
                // writeToParcel writes them.
                0 -> null
                else -> PreBid.CREATOR.createFromParcel(parcel)
            }
        }
    )

    /**
     * Changing the order or count of fields here without changing the constructor shifts every
     * later read; for example, a new int written before price would be read back as price.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(price)
        parcel.writeInt(quantity)
        seller.writeToParcel(parcel, flags)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isFollowing) 1 else 0)
        // The flag tells the reader whether to call Shop.CREATOR, and the null check smart-casts
        // shop to non-null in the else branch.
        if(shop == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            shop.writeToParcel(parcel, flags)
        }

        if(show == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            show.writeToParcel(parcel, flags)
        }

        priceInformation.writeToParcel(parcel, flags)
        parcel.writeStringList(images)
        // Stores the enum by name, so ProductType.valueOf on the reading side throws
        // IllegalArgumentException if that constant no longer exists.
        parcel.writeString(productType.name)
        // Unlike the nested classes, preBidState goes through writeParcelable, which records its
        // class name so readParcelable can locate its CREATOR through the ExtendedProduct class
        // loader.
        parcel.writeParcelable(preBidState, flags)
        if(preBid == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            preBid.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances; newArray returns an
     * array of the given size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<ExtendedProduct> {
        override fun createFromParcel(parcel: Parcel): ExtendedProduct {
            return ExtendedProduct(parcel)
        }

        override fun newArray(size: Int): Array<ExtendedProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Shop data carried with the product and serialized inline as four strings and two ints.
     */
    data class Shop(
        val id: String,
        val categoryId: String,
        val name: String,
        val primaryColor: Int,
        val secondaryColor: Int,
        val shapeUrl: String,
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        /**
         * Builds a ShopCategory whose id comes from categoryId; the shop's own id is not carried
         * over.
         */
        fun toShopCategory() : ShopCategory = ShopCategory(
            id = categoryId,
            name = name,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            shapeUrl = shapeUrl
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(categoryId)
            parcel.writeString(name)
            parcel.writeInt(primaryColor)
            parcel.writeInt(secondaryColor)
            parcel.writeString(shapeUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Shop> {
            override fun createFromParcel(parcel: Parcel): Shop {
                return Shop(parcel)
            }

            override fun newArray(size: Int): Array<Shop?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Seller profile embedded in the product; the nullable strings are written directly because
     * Parcel.writeString accepts null, while sellerRating and avatarFrameCosmetics use presence
     * flags.
     */
    data class User(
        val id: String,
        val username: String,
        val avatarUrl: String?,
        val description: String?,
        val isInfluencer: Boolean,
        val isSeller: Boolean,
        var followerCount: Int,
        val sellerRating: Double?,
        val sellerRatingCount: Int,
        var isFollowing: Boolean,
        val avatarFrameCosmetics: AvatarFrameCosmetics? = null,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt().let{ valid ->
                when(valid){
                    // A flag of 0 yields a null rating; otherwise a double follows, so a flag of 1
                    // followed by 4.5 reads back as 4.5.
                    0 -> null
                    else -> parcel.readDouble()
                }
            },
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt().let{ valid ->
                when(valid){
                    0 -> null
                    else -> AvatarFrameCosmetics.CREATOR.createFromParcel(parcel)
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(username)
            parcel.writeString(avatarUrl)
            parcel.writeString(description)
            parcel.writeInt(if (isInfluencer) 1 else 0)
            parcel.writeInt(if (isSeller) 1 else 0)
            parcel.writeInt(followerCount)
            // The flag keeps a null rating distinct from 0.0, which writeDouble alone could not
            // express.
            if(sellerRating == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeDouble(sellerRating)
            }
            parcel.writeInt(sellerRatingCount)
            parcel.writeInt(if (isFollowing) 1 else 0)
            // This block is written last and must stay last, because the reader consumes this flag
            // and the cosmetics only after isFollowing.
            if(avatarFrameCosmetics == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                avatarFrameCosmetics.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
