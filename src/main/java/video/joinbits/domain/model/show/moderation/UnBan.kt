/*
 * Parcelable singleton outcome; messageRes falls to the else branch, giving null.
 */
package video.joinbits.domain.model.show.moderation

import kotlinx.parcelize.Parcelize

@Parcelize
object UnBan : ModerationReaction()
