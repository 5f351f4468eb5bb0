package video.joinbits.ui.show

/**
 * Sends a reduce tap on the ended-show screen to the fragment.
 */
class EndedReduceClick(
    private val receiver: ShowFragment,
): kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        receiver.reduceButtonPressed()
    }
}
