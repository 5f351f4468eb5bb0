/*
 * Stores each moderation reaction in the view model's banned-user state, replacing the previous
 * value.
 */
package video.joinbits.ui.show

import video.joinbits.domain.model.show.moderation.ModerationReaction

/**
 * Store a [ModerationReaction] into state
 */
internal class BanReactionHandler(private val model: ShowViewModel) {
    suspend fun handle(reaction: ModerationReaction) {
        model._userBanned.value = reaction
    }
}
