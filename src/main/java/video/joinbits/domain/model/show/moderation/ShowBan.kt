/*
 * Parcelable singleton outcome whose messageRes resolves to the show-ban banner string.
 */
package video.joinbits.domain.model.show.moderation

import kotlinx.parcelize.Parcelize

@Parcelize
object ShowBan : ModerationReaction()
