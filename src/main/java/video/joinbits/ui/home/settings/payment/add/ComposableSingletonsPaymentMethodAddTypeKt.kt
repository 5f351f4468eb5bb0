/*
 * Holds one composable lambda, kept as an object property, that renders PaymentMethodAddType.
 */
package video.joinbits.ui.home.settings.payment.add

import androidx.compose.runtime.Composable
import video.joinbits.domain.model.payment.PaymentMethodEligibility
import video.joinbits.domain.model.payment.PaymentMethodType

internal object ComposableSingletonsPaymentMethodAddTypeKt {
    /**
     * Sets all four eligibility flags to true and passes a callback that discards its
     * PaymentMethodType argument.
     */
    val lambda1: @Composable (() -> Unit) = {
        PaymentMethodAddType(
            PaymentMethodEligibility(true, true, true, true),
            { _: PaymentMethodType -> },
        )
    }
}
