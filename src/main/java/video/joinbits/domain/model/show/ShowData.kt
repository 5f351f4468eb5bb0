/*
 * ShowData holds a show's state so it can be passed between Android components as a Parcelable.
 * Each nested type writes its fields in writeToParcel in a fixed order and reads them back in the
 * same order, either in a parcel constructor or directly in its CREATOR companion. Nested objects
 * write into the same Parcel as the outer object, so the stream is one flat sequence. Nullable
 * nested objects and the nullable Int and Double are preceded by a 0/1 int flag, and lists are
 * preceded by their size. Any change to a field or to the order must be made on both the write
 * side and the read side, or every later read will be misaligned.
 */
package video.joinbits.domain.model.show

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency
import org.joda.time.DateTime
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.show.moderation.ModerationReaction
import video.joinbits.domain.model.user.AvatarFrameCosmetics

/**
 * isBroadcasting and isReminded are var, so they can change after construction; because this is a
 * data class, equals and hashCode change with them.
 */
data class ShowData(
    val id: String,
    val name: String,
    val description: String,
    val thumbnailUrl: String? = null,
    val countryCodeIso2: String,
    val startDate: DateTime,
    val currency: Currency,
    var isBroadcasting: Boolean,
    var isReminded: Boolean,
    val channel: ChannelModel? = null,
    val seller: Seller,
    val comments: List<ChatItem>,
    val moderationReaction: ModerationReaction?,
    val isBlockedFromCommenting: Boolean,
    val initialViewersCount: Int,
    val currentAuction: AuctionDataModel?,
    val currentGiveaway: GiveawayModel?,
    val category: Show.Category,
    val emoteSet: EmoteSet? = null,
    val isPaymentPreAuthorizationRequired: Boolean,
    val paymentPreAuthorizationAmount: Int?,
    val webRTCData: WebRTCData? = null,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each readString()!! throws
     * NullPointerException if a null string was written for a non-null field. readSerializable
     * results are cast back to the DateTime and Currency that writeSerializable stored.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        description = parcel.readString()!!,
        thumbnailUrl = parcel.readString(),
        countryCodeIso2 = parcel.readString()!!,
        startDate = parcel.readSerializable() as DateTime,
        currency = parcel.readSerializable() as Currency,
        isBroadcasting = parcel.readInt() != 0,
        isReminded = parcel.readInt() != 0,
        channel = if (parcel.readInt() != 0) ChannelModel.CREATOR.createFromParcel(parcel) else null,
        seller = Seller.CREATOR.createFromParcel(parcel),
        comments = mutableListOf<ChatItem?>().apply {
            // The count written by writeToParcel says how many items to read. For example, a
            // stored count of 3 reads three parcelables. The list is built as ChatItem? and cast
            // to List<ChatItem>; that cast is unchecked, which is why UNCHECKED_CAST is
            // suppressed.
            repeat(parcel.readInt()) {
                // The readParcelable overload that takes only a class loader is deprecated on
                // newer Android API levels, hence the suppression.
                @Suppress("deprecation")
                add(parcel.readParcelable<ChatItem>(ShowData::class.java.classLoader))
            }
        } as List<ChatItem>,
        moderationReaction = parcel.readParcelable(ShowData::class.java.classLoader),
        isBlockedFromCommenting = parcel.readInt() != 0,
        initialViewersCount = parcel.readInt(),
        currentAuction = if (parcel.readInt() != 0) AuctionDataModel.CREATOR.createFromParcel(parcel) else null,
        currentGiveaway = if (parcel.readInt() != 0) GiveawayModel.CREATOR.createFromParcel(parcel) else null,
        category = Show.Category.CREATOR.createFromParcel(parcel),
        emoteSet = if (parcel.readInt() != 0) EmoteSet.CREATOR.createFromParcel(parcel) else null,
        isPaymentPreAuthorizationRequired = parcel.readInt() != 0,
        paymentPreAuthorizationAmount = if (parcel.readInt() != 0) parcel.readInt() else null,
        webRTCData = if (parcel.readInt() != 0) WebRTCData.CREATOR.createFromParcel(parcel) else null,
    )

    /**
     * Each line here must match a read in the private constructor, in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(description)
            writeString(thumbnailUrl)
            writeString(countryCodeIso2)
            writeSerializable(startDate)
            writeSerializable(currency)
            writeInt(if (isBroadcasting) 1 else 0)
            writeInt(if (isReminded) 1 else 0)
            // The 0/1 flag tells the reader whether channel data follows. With a null channel, the
            // int after isReminded is 0 and the seller's fields come next.
            if (channel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                channel.writeToParcel(this, flags)
            }
            // Seller is non-null, so no flag is written; it is read back with Seller.CREATOR.
            seller.writeToParcel(this, flags)
            // The size goes first so the reader knows how many writeParcelable entries follow.
            writeInt(comments.size)
            comments.forEach { writeParcelable(it, flags) }
            // No explicit flag is needed here, because writeParcelable itself records a null value
            // and readParcelable returns null for it.
            writeParcelable(moderationReaction, flags)
            writeInt(if (isBlockedFromCommenting) 1 else 0)
            writeInt(initialViewersCount)
            if (currentAuction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currentAuction.writeToParcel(this, flags)
            }
            if (currentGiveaway == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currentGiveaway.writeToParcel(this, flags)
            }
            // Category is non-null and is written unflagged, matching the unconditional
            // createFromParcel call on read.
            category.writeToParcel(this, flags)
            if (emoteSet == null) {
                writeInt(0)
            } else {
                writeInt(1)
                emoteSet.writeToParcel(this, flags)
            }
            writeInt(if (isPaymentPreAuthorizationRequired) 1 else 0)
            // A null amount writes only 0. An amount of 500 writes 1 and then 500, and the reader
            // reads the second int only when the flag is nonzero.
            if (paymentPreAuthorizationAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(paymentPreAuthorizationAmount)
            }
            if (webRTCData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                webRTCData.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Returns 0 because no field contains a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Holds the seller's profile, restriction flags, optional rating and cosmetics, and the list
     * of moderator strings; it is parceled inline inside ShowData.
     */
    data class Seller(
        val id: String,
        val username: String,
        val avatarUrl: String?,
        val countryCodeIso2: String,
        val isFollowing: Boolean,
        val isInfluencer: Boolean,
        val sellerRestriction: SellerRestriction,
        val rating:Double?,
        val avatarFrameCosmetics: AvatarFrameCosmetics? = null,
        val moderators: List<String> = emptyList(),
    ) : Parcelable {

        /**
         * Reads in the same order as writeToParcel below. The moderators list comes last, through
         * createStringArrayList; the !! requires that a list, possibly empty, was written.
         */
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            username = parcel.readString()!!,
            avatarUrl = parcel.readString(),
            countryCodeIso2 = parcel.readString()!!,
            isFollowing = parcel.readInt() != 0,
            isInfluencer = parcel.readInt() != 0,
            sellerRestriction = SellerRestriction.CREATOR.createFromParcel(parcel),
            rating = if (parcel.readInt() != 0) parcel.readDouble() else null,
            avatarFrameCosmetics = if (parcel.readInt() != 0) AvatarFrameCosmetics.CREATOR.createFromParcel(parcel) else null,
            moderators = parcel.createStringArrayList()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(username)
                writeString(avatarUrl)
                writeString(countryCodeIso2)
                writeInt(if (isFollowing) 1 else 0)
                writeInt(if (isInfluencer) 1 else 0)
                sellerRestriction.writeToParcel(this, flags)
                // The flag precedes the Double, so a null rating costs one int and no Double is
                // read back.
                if (rating == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(rating)
                }
                if (avatarFrameCosmetics == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    avatarFrameCosmetics.writeToParcel(this, flags)
                }
                // writeStringList writes the size and then each string, which
                // createStringArrayList reads back.
                writeStringList(moderators)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * A companion named CREATOR exposes the static CREATOR field that Android looks up to
         * recreate a Seller from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Seller> {
            override fun createFromParcel(parcel: Parcel): Seller = Seller(parcel)

            override fun newArray(size: Int): Array<Seller?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds a named set of emotes. The emotes are stored as a count followed by each Emote's
     * fields, written inline without per-item null flags.
     */
    data class EmoteSet(val name: String, val emotes: List<Emote>) : Parcelable {

        /**
         * Reads the count first and then calls Emote.CREATOR that many times; a count of 0 yields
         * an empty list.
         */
        private constructor(parcel: Parcel) : this(
            name = parcel.readString()!!,
            emotes = parcel.readInt().let { count ->
                mutableListOf<Emote>().apply {
                    repeat(count) {
                        add(Emote.CREATOR.createFromParcel(parcel))
                    }
                }
            },
        )

        override fun describeContents(): Int = 0

        /**
         * Emote.writeToParcel is called directly rather than through writeParcelable, so no class
         * name is written; this matches the direct createFromParcel calls on read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(name)
                writeInt(emotes.size)
                emotes.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<EmoteSet> {
            override fun createFromParcel(parcel: Parcel): EmoteSet {
                return EmoteSet(parcel)
            }

            override fun newArray(size: Int): Array<EmoteSet?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Carries only the token string and has no parcel constructor; CREATOR builds it straight from
     * one readString.
     */
    data class WebRTCData(
        val token: String,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(token)
        }

        companion object CREATOR : Parcelable.Creator<WebRTCData> {
            /**
             * The !! throws if a null token is read, so token must be non-null when written.
             */
            override fun createFromParcel(parcel: Parcel) = WebRTCData(
                token = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<WebRTCData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Written and read as three non-null strings, in the order id, name, url.
     */
    data class Emote(val id: String, val name: String, val url: String) : Parcelable {

        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            url = parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Emote> {
            override fun createFromParcel(parcel: Parcel): Emote {
                return Emote(parcel)
            }

            override fun newArray(size: Int): Array<Emote?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Stores the two Booleans as ints: 1 for true and 0 for false. On read, any nonzero int
     * becomes true.
     */
    data class SellerRestriction(
        val isGermanAustrian: Boolean,
        val isProfessional: Boolean,
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            isGermanAustrian = parcel.readInt() != 0,
            isProfessional = parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(if (isGermanAustrian) 1 else 0)
                writeInt(if (isProfessional) 1 else 0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SellerRestriction> {
            override fun createFromParcel(parcel: Parcel): SellerRestriction = SellerRestriction(parcel)

            override fun newArray(size: Int): Array<SellerRestriction?> = arrayOfNulls(size)
        }
    }

    /**
     * createFromParcel is the only path outside the class to the private parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ShowData> {
        override fun createFromParcel(parcel: Parcel): ShowData = ShowData(parcel)

        override fun newArray(size: Int): Array<ShowData?> = arrayOfNulls(size)
    }
}
