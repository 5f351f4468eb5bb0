/*
 * Parcelable singleton outcome whose messageRes resolves to the seller-ban banner string.
 */
package video.joinbits.domain.model.show.moderation

import kotlinx.parcelize.Parcelize

@Parcelize
object SellerBan : ModerationReaction()
