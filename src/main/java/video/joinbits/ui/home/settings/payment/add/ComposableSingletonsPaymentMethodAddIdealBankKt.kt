/*
 * Keeps two composable lambdas as object properties. Each one is created when the object is first
 * used, and that same instance is then reused every time the property is read.
 */
package video.joinbits.ui.home.settings.payment.add

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.payment.PaymentIdealBank
import video.joinbits.ui.theme.offWhite150

internal object ComposableSingletonsPaymentMethodAddIdealBankKt {
    /**
     * Draws the down-arrow drawable at 24 dp, tinted offWhite150. Its contentDescription is null,
     * so accessibility services treat it as decorative.
     */
    val lambda1: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = offWhite150,
        )
    }

    /**
     * Renders PaymentMethodAddIdealBank as ENABLED, with a callback that discards its
     * PaymentIdealBank argument.
     */
    val lambda2: @Composable (() -> Unit) = {
        PaymentMethodAddIdealBank(
            ButtonState.ENABLED,
            { _: PaymentIdealBank -> },
        )
    }
}
