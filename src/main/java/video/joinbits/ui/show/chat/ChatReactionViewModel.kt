/*
 * Keeps a list of chat reactions in a StateFlow for observers, collecting new ones in a private
 * buffer until the next tick. Each call to next advances and trims the shown list, appends the
 * buffered reactions, then adds or removes a fake entry, so observers get two emissions per call.
 */
package video.joinbits.ui.show.chat

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChatReactionViewModel : ViewModel() {

    private val _reactions = MutableStateFlow<List<ChatReaction>>(emptyList())
    val reactions = _reactions.asStateFlow()
    private val reactionsBuffer = mutableListOf<ChatReaction>()

    fun add(reaction: ChatReaction) {
        reactionsBuffer.add(reaction)
    }

    fun next() {
        val updatedReactions = mutableListOf<ChatReaction>()
        _reactions.value.forEach { reaction ->
            if (reaction.progression < 1.1f) {
                reaction.progression += 0.006f
                updatedReactions.add(reaction)
            }
        }
        reactionsBuffer.forEach { reaction ->
            updatedReactions.add(reaction)
        }
        reactionsBuffer.clear()

        _reactions.value = updatedReactions
        // A fake entry added here is advanced on the next call and then removed, so it is present
        // after every other call.
        toggleList()
    }

    // Removes the fake reaction if one is present, otherwise appends a new one
    private fun toggleList() {
        val list = _reactions.value.toMutableList()
        val fake = list.find { it.isFake }
        if (fake != null) {
            list.remove(fake)
        } else {
            list.add(ChatReaction.createFake())
        }
        _reactions.value = list
    }
}
