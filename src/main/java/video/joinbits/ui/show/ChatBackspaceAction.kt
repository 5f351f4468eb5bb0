/*
 * Removes one character from the end of the chat field and then recomputes whether another emote
 * may be added.
 */
package video.joinbits.ui.show

import androidx.compose.runtime.MutableState

import video.joinbits.utils.EmoteUtils

class ChatBackspaceAction(private val fragment: ShowFragment, private val canSendEmote: MutableState<Boolean>) : () -> Unit {

    override operator fun invoke() {

        // An empty or null field returns here, so the delete range never starts below zero.
        if (fragment.binding.edtChat.text.isNullOrEmpty()) return
        fragment.binding.edtChat.text.delete(fragment.binding.edtChat.text.length - 1, fragment.binding.edtChat.text.length)
        // The result is true only below five emotes: four gives true, five gives false.
        canSendEmote.value = (EmoteUtils.getEmoteCountInText(fragment.binding.edtChat.text.toString()) < 5)
    }
}
