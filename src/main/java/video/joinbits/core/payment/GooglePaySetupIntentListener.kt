/*
 * Collects a flow of payment intent details and, for each item, opens Google Pay through the given
 * launcher to set up a payment method with that item's client secret and currency.
 */
package video.joinbits.core.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import video.joinbits.R
import video.joinbits.domain.model.payment.PaymentIntentInfo

@Composable
fun GooglePaySetupIntentListener(
    paymentLauncher: GooglePayLauncher,
    flow: Flow<PaymentIntentInfo>,
    onError: (String) -> Unit
) {
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once on first composition, stops when the composable
    // leaves, and does not restart when the arguments change.
    LaunchedEffect(Unit) {
        flow.onEach {
            try {
                paymentLauncher.presentForSetupIntent(
                    clientSecret = it.clientSecret,
                    currencyCode = it.currency.currencyCode
                )
            } catch (e: Exception) {
                // Any exception thrown while presenting is reported as the same localized no-card
                // message.
                onError(context.getString(R.string.payment_method_google_pay_no_card_error))
            }
        }.collect()
    }
}
