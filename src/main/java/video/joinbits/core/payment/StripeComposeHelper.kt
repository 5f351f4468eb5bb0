/*
 * Connects Compose screens to the Stripe payment launcher. Each listener remembers a launcher,
 * then collects a flow of intent data inside a LaunchedEffect and confirms every emitted item
 * through that launcher. The launcher's callback maps Stripe's result types onto
 * StripePaymentResult and passes them to the caller's onResult. Both listeners share
 * rememberPaymentLauncher, so logging and result mapping live in one place.
 */
package video.joinbits.core.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import video.joinbits.core.log.asLog
import video.joinbits.core.log.log

@Composable
fun StripeSetupIntentListener(
    flow: Flow<StripeSetupIntentData>,
    onResult: (StripePaymentResult) -> Unit,
) {
    val paymentLauncher = rememberPaymentLauncher(
        onCompleted = { },
        onCanceled = { onResult(StripePaymentResult.Canceled) },
        onFailed = { onResult(StripePaymentResult.Failed(it)) },
    )
    // Keyed on Unit, so collection starts once when this enters composition and is cancelled when
    // it leaves; the flow captured on that first run is the one collected.
    LaunchedEffect(Unit) {
        // Each emission triggers one confirm call, and its outcome arrives later through the
        // launcher callback rather than this coroutine.
        flow.onEach {
            paymentLauncher.confirm(
                StripeHelper.createSetupIntent(it)
            )
        }.collect()
    }
}

@Composable
fun StripeConfirmPaymentListener(
    flow: Flow<StripeConfirmPaymentIntentData>,
    onResult: ((StripePaymentResult) -> Unit)? = null,
) {
    // When onResult is null, results are still logged but not passed on.
    val paymentLauncher = rememberPaymentLauncher(
        onCompleted = { onResult?.invoke(StripePaymentResult.Completed) },
        onCanceled = { onResult?.invoke(StripePaymentResult.Canceled) },
        onFailed = { onResult?.invoke(StripePaymentResult.Failed(it)) },
    )
    LaunchedEffect(Unit) {
        flow.onEach {
            paymentLauncher.confirm(
                StripeHelper.createConfirmPaymentIntent(it)
            )
        }.collect()
    }
}

@Composable
private fun rememberPaymentLauncher(
    onCompleted: () -> Unit,
    onCanceled: () -> Unit,
    onFailed: (Throwable) -> Unit,
): PaymentLauncher {
    return PaymentLauncher.rememberLauncher(
        publishableKey = "YOUR_STRIPE_PUBLISHABLE_KEY",
        stripeAccountId = null,
        callback = object : PaymentLauncher.PaymentResultCallback {
            // At most one branch runs per result, and each logs under the same tag before calling
            // its handler.
            override fun onPaymentResult(paymentResult: PaymentResult) {
                if (paymentResult is PaymentResult.Completed) {
                    log("StripeComposeHelper") { "PaymentResult Completed" }
                    onCompleted()
                } else if (paymentResult is PaymentResult.Canceled) {
                    log("StripeComposeHelper") { "PaymentResult Canceled" }
                    onCanceled()
                } else if (paymentResult is PaymentResult.Failed) {
                    log("StripeComposeHelper") { "PaymentResult Failed with throwable ${paymentResult.throwable.asLog()}" }
                    onFailed(paymentResult.throwable)
                }
            }
        },
    )
}
