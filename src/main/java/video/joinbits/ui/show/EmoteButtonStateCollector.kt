/*
 * Forwards each emote button state emitted by a flow, unchanged, to the show fragment's handler.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.chat.EmoteButtonState

class EmoteButtonStateCollector(
    private val receiver: ShowFragment,
): FlowCollector<EmoteButtonState> {
    override suspend fun emit(value: EmoteButtonState) {
        receiver.handleEmoteButtonState(value)
    }
}
