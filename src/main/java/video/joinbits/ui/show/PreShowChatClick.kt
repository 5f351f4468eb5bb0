/*
 * Click callback for a pre-show that asks the fragment to open chat.
 */
package video.joinbits.ui.show

class PreShowChatClick(
    private val receiver: ShowFragment,
): () -> Unit {
    override fun invoke() {
        receiver.onChatClicked()
    }
}
