/*
 * Callback for a pre-show that passes a profile id to the fragment's profile display.
 */
package video.joinbits.ui.show

class PreShowProfileClick(
    private val receiver: ShowFragment,
): (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.displayProfile(p1)
    }
}
