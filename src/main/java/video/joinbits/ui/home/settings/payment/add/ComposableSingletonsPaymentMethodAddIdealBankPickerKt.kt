/*
 * Keeps two composable lambdas as object properties, each created once and then reused. One draws
 * a padded list section title. The other calls PaymentMethodAddIdealBankPickerContent with null
 * and with callbacks that do nothing.
 */
package video.joinbits.ui.home.settings.payment.add

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import video.joinbits.R
import video.joinbits.domain.model.payment.PaymentIdealBank
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Space

internal object ComposableSingletonsPaymentMethodAddIdealBankPickerKt {
    /**
     * The LazyItemScope receiver means this lambda can only be invoked as a lazy list item. The
     * title gets Space.large padding on both sides and Space.small below it.
     */
    val lambda1: @Composable (LazyItemScope.() -> Unit) = {
        SectionTitle(
            stringResource(R.string.payment_method_ideal_bank_list_title),
            Modifier
                .padding(horizontal = Space.large)
                .padding(bottom = Space.small),
        )
    }

    /**
     * Passes null first, then a callback that discards its PaymentIdealBank, then an empty
     * no-argument callback.
     */
    val lambda2: @Composable (() -> Unit) = {
        PaymentMethodAddIdealBankPickerContent(
            null,
            { _: PaymentIdealBank -> },
            {},
        )
    }
}
