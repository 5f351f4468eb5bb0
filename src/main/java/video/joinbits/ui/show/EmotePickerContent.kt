/*
 * Builds the emote picker from view model state and from the chat field's text. It keeps one
 * remembered flag that allows another emote only while the text holds fewer than five. The add
 * action and the backspace action share the same MutableState, so every path that changes the text
 * also updates the flag.
 */
package video.joinbits.ui.show

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.show.emote.EmotePickerScreen
import video.joinbits.utils.EmoteUtils

class EmotePickerContent(private val fragment: ShowFragment) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val showData = fragment.viewModel.showData.collectAsState()
        val displayEmotePicker = fragment.viewModel.displayEmotePicker.collectAsState()
        // remember keeps the flag across recompositions, and its first value is taken from the
        // current chat text.
        val canSendEmote = remember { mutableStateOf(EmoteUtils.getEmoteCountInText(fragment.binding.edtChat.text.toString()) < 5) }

        // The effect is keyed on the text string, so it reruns only when a recomposition finds the
        // text changed; edits to the field do not cause a recomposition on their own.
        LaunchedEffect(fragment.binding.edtChat.text.toString()) {
            setCanSendEmote(canSendEmote, EmoteUtils.getEmoteCountInText(fragment.binding.edtChat.text.toString()) < 5)
        }

        EmotePickerScreen(
            canSendEmote = readCanSendEmote(canSendEmote),
            display = readDisplayEmotePicker(displayEmotePicker),
            emoteSet = readShowData(showData)?.emoteSet,
            onAddEmote = EmoteSelectedAction(fragment, canSendEmote),
            onDelete = ChatBackspaceAction(fragment, canSendEmote)
        )
    }

    /**
     * These helpers read or set the state values inside invoke, so Compose still tracks the reads.
     */
    companion object {
        private fun readCanSendEmote(state: MutableState<Boolean>) = state.value

        fun setCanSendEmote(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        private fun readShowData(state: State<ShowData?>) = state.value

        private fun readDisplayEmotePicker(state: State<Boolean>) = state.value
    }
}
