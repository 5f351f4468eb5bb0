/*
 * Hands each emitted emote button state straight to the fragment, which applies it; nothing is
 * kept here.
 */
package video.joinbits.ui.show.chat

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.chat.EmoteButtonState

internal class EmoteButtonCollector(private val fragment: ChatBottomSheetDialogFragment) : FlowCollector<EmoteButtonState> {
    override suspend fun emit(value: EmoteButtonState) {
        fragment.handleEmoteButtonState(value)
    }
}
