package video.joinbits.ui.show

/**
 * Sends a shop tap on the ended-show screen to the fragment.
 */
class EndedShopClick(
    private val receiver: ShowFragment,
): kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        receiver.onShopClicked()
    }
}
