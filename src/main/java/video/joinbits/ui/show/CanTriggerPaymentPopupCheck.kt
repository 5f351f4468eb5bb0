/*
 * Wraps the fragment's payment-popup eligibility query as a Boolean function.
 */
package video.joinbits.ui.show

class CanTriggerPaymentPopupCheck(private val fragment: ShowFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.canTriggerPaymentPopup()
    }
}
