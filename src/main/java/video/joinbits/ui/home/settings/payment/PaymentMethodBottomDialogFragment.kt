/*
 * Shows the payment-method screen inside a rounded bottom dialog and connects it to Google Pay
 * through Stripe. The launcher is built in onCreate, then handed to the Compose screen built in
 * onCreateView. Each launcher result is turned into a StripePaymentResult and passed to the
 * fragment's view model.
 */
package video.joinbits.ui.home.settings.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.ViewModelProvider
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import dagger.hilt.android.AndroidEntryPoint
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.payment.GooglePayLauncherProvider
import video.joinbits.core.payment.StripePaymentResult
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape

@AndroidEntryPoint
class PaymentMethodBottomDialogFragment : Hilt_PaymentMethodBottomDialogFragment() {
  private lateinit var viewModel: PaymentMethodViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Done here, before onCreateView, because the Compose content reads googlePayLauncher, and a
    // lateinit property throws if it is read before it is set.
    initGooglePay()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    logScreenStarted("PaymentMethodAddBottomDialogFragment")
    // Scoped to this fragment, so the Google Pay callback below reports to the same instance for
    // as long as the fragment lives.
    viewModel = ViewModelProvider(this).get(PaymentMethodViewModel::class.java)
    return ComposeView(requireContext()).apply {
      setContent {
        VoggtTheme {
          Surface(
            modifier =
              Modifier.fillMaxWidth()
                .wrapContentHeight()
                .clip(bottomDialogRoundedShape)
                .nestedScroll(rememberNestedScrollInteropConnection()),
          ) {
            PaymentMethodScreen(
              showInDialog = true, shouldCloseOnFinish = true, paymentLauncher = googlePayLauncher,
              listener = object : PaymentMethodScreenEventListener {
              override fun onBack() {
                // Back from the screen closes the whole dialog.
                dismiss()
              }
            }
            )
          }
        }
      }
    }
  }

  lateinit var googlePayLauncher: GooglePayLauncher
  private fun initGooglePay() {
    // Maps each launcher outcome one to one: Completed and Canceled carry no data, while Failed
    // keeps its error.
    googlePayLauncher = GooglePayLauncherProvider.getInstance(this) { result ->
      when (result) {
        GooglePayLauncher.Result.Completed -> viewModel.onStripePaymentResult(
          StripePaymentResult.Completed)
        GooglePayLauncher.Result.Canceled -> viewModel.onStripePaymentResult(
          StripePaymentResult.Canceled)
        is GooglePayLauncher.Result.Failed -> viewModel.onStripePaymentResult(
          StripePaymentResult.Failed(result.error))
      }
    }
  }
}
