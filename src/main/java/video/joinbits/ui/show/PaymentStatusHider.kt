/*
 * Hides the payment status layout of a show binding, removing it from layout so it takes no space.
 */
package video.joinbits.ui.show

import androidx.core.view.isVisible
import video.joinbits.databinding.FragmentShowBinding

object PaymentStatusHider : (FragmentShowBinding) -> Unit {
    override fun invoke(binding: FragmentShowBinding) {
        binding.layoutPaymentStatus.isVisible = false
    }
}
