/*
 * Filters show interactions down to reactions and adds each one to the reaction handler, as a chat
 * reaction built from its id and emoji; other interaction types are ignored.
 */
package video.joinbits.ui.show

import video.joinbits.domain.model.show.ReactionModel
import video.joinbits.domain.model.show.ShowInteractionModel
import video.joinbits.ui.show.chat.ChatReaction

@JvmInline
internal value class ReactionCollector(private val viewModel: ShowViewModel) {
    suspend operator fun invoke(model: ShowInteractionModel) {
        if (model is ReactionModel) {
            viewModel.reactionHandler.add(ChatReaction.create(model.id, model.emoji))
        }
    }
}
