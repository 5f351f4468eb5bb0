/*
 * Click callback for an ended show that asks the fragment to open chat.
 */
package video.joinbits.ui.show

class EndedChatClick(
    private val receiver: ShowFragment,
): () -> Unit {
    override fun invoke() {
        receiver.onChatClicked()
    }
}
