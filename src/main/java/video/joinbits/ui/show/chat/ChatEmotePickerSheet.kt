/*
 * Shows the emote picker for the chat bottom sheet, fed by the view model's show data and
 * visibility flow. It keeps one canSendEmote flag that is true while the chat text holds fewer
 * than 5 emotes, for example 4 gives true and 5 gives false. The flag is recomputed after each
 * add, each delete and each text change seen on recomposition.
 */
package video.joinbits.ui.show.chat

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import video.joinbits.ui.show.emote.EmotePickerScreen
import video.joinbits.utils.EmoteUtils

@Composable
fun ChatEmotePickerSheet(fragment: ChatBottomSheetDialogFragment) {
    Surface(
        color = Color.Transparent,
    ) {
        val showData by fragment.viewModel.showData.collectAsState()
        val displayEmotePicker by fragment.viewModel.displayEmotePicker.collectAsState()
        // remember computes the starting flag only on first composition; after that, only the
        // effect and the callbacks below update it.
        val canSendEmote: MutableState<Boolean> = remember {
            val initialCanSendEmote =
                EmoteUtils.getEmoteCountInText(fragment.binding.editTextChat.text.toString()) < 5
            mutableStateOf(initialCanSendEmote)
        }
        // Keyed on the current text string, so this reruns whenever a recomposition reads
        // different text, for example after the user types.
        LaunchedEffect(key1 = fragment.binding.editTextChat.text.toString()) {
            canSendEmote.value =
                EmoteUtils.getEmoteCountInText(fragment.binding.editTextChat.text.toString()) < 5
        }
        EmotePickerScreen(
            canSendEmote = canSendEmote.value,
            display = displayEmotePicker,
            emoteSet = showData?.emoteSet,
            onAddEmote = { emote, image ->
                fragment.addEmote(emote.name, image)
                canSendEmote.value =
                    EmoteUtils.getEmoteCountInText(fragment.binding.editTextChat.text.toString()) < 5
            },
            onDelete = {
                val editable = fragment.binding.editTextChat.text
                if (editable != null) {
                    // A null or empty text leaves the flag untouched; otherwise exactly one
                    // trailing char is removed and the count is rechecked.
                    if (editable.isNotEmpty()) {
                        editable.delete(editable.length - 1, editable.length)
                        canSendEmote.value =
                            EmoteUtils.getEmoteCountInText(fragment.binding.editTextChat.text.toString()) < 5
                    }
                }
            }
        )
    }
}
