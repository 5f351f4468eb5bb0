package video.joinbits.ui.show

/**
 * Sends a chat tap on the ended-show screen to the fragment.
 */
class EndedChatClick(
    private val receiver: ShowFragment,
): kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        receiver.onChatClicked()
    }
}
