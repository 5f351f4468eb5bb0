/*
 * Holds one composable lambda that renders PaymentMethodAddCard as ENABLED, with a callback that
 * ignores its three String arguments.
 */
package video.joinbits.ui.home.settings.payment.add

import androidx.compose.runtime.Composable
import video.joinbits.domain.model.ButtonState

internal object ComposableSingletonsPaymentMethodAddCardKt {
    val lambda1: @Composable (() -> Unit) = {
        PaymentMethodAddCard(
            ButtonState.ENABLED,
            { _: String, _: String, _: String -> },
        )
    }
}
