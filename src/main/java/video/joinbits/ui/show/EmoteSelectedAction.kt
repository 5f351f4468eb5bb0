/*
 * Inserts the chosen emote into the chat through the fragment, then updates the shared flag that
 * allows more emotes only below five.
 */
package video.joinbits.ui.show

import android.graphics.drawable.Drawable

import androidx.compose.runtime.MutableState

import video.joinbits.domain.model.show.ShowData
import video.joinbits.utils.EmoteUtils

class EmoteSelectedAction(private val fragment: ShowFragment, private val canSendEmote: MutableState<Boolean>) : (ShowData.Emote, Drawable) -> Unit {
    override operator fun invoke(emote: ShowData.Emote, image: Drawable) {
        // The count has to come after addEmote so that it includes the emote just inserted.
        fragment.addEmote(emote.name, image)
        canSendEmote.value = EmoteUtils.getEmoteCountInText(fragment.binding.edtChat.text.toString()) < 5
    }
}
