/*
 * Builds a Stripe GooglePayLauncher bound to the given fragment, set to the production Google Pay
 * environment with a fixed merchant country and name, and forwards each payment result to
 * onResult.
 */
package video.joinbits.core.payment

import androidx.fragment.app.Fragment
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher

object GooglePayLauncherProvider {

    fun getInstance(
        fragment: Fragment,
        onResult: (GooglePayLauncher.Result) -> Unit
    ): GooglePayLauncher {
        // A new launcher is created on every call, and the readiness value is ignored, so callers
        // get no availability signal.
        return GooglePayLauncher(
            fragment = fragment,
            config = GooglePayLauncher.Config(
                environment = GooglePayEnvironment.Production,
                merchantCountryCode = "FR",
                merchantName = "Example Merchant"
            ),
            readyCallback = { isReady ->
                // Readiness is not tracked
            },
            resultCallback = {
                onResult(it)
            }
        )
    }

}
