/*
 * Hosts the payment method screen as Compose content inside a fragment and connects it to Google
 * Pay. The Google Pay launcher is built in onCreate, the view model and Compose tree in
 * onCreateView, and the navigation controller in onViewCreated, so later steps rely on fields set
 * by earlier ones. Google Pay results are mapped to StripePaymentResult values for the view model,
 * and the screen's back event navigates up through the stored controller.
 */
package video.joinbits.ui.home.settings.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.core.android.setStatusBarColor
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.payment.GooglePayLauncherProvider
import video.joinbits.core.payment.StripePaymentResult
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black160

@AndroidEntryPoint
class PaymentMethodFragment : Hilt_PaymentMethodFragment() {

    @Inject
    lateinit var authenticationHelper: AuthenticationFragmentHelper

    /**
     * Created in onCreate and passed to the screen, which uses it to start Google Pay.
     */
    internal lateinit var googlePayLauncher: GooglePayLauncher

    /**
     * Assigned in onViewCreated and read when the screen raises its back event.
     */
    internal lateinit var navController: NavController

    /**
     * Assigned in onCreateView and read by the Google Pay result callback.
     */
    private lateinit var viewModel: PaymentMethodViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the launcher is ready when onCreateView passes it into
        // the screen.
        initGooglePay()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarColor(black160)
        logScreenStarted("PaymentMethodFragment")

        // A missing bundle or missing key both give false, so the screen stays open after
        // finishing unless the caller passed true.
        val shouldHideOnComplete = arguments?.getBoolean(SHOULD_HIDE_ON_COMPLETE_KEY) == true
        // Scoped to this fragment, so the same view model instance is returned each time the view
        // is rebuilt while the fragment lives.
        viewModel = ViewModelProvider(this).get(PaymentMethodViewModel::class.java)

        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    // A surface container using the 'background' color from the theme
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background,
                    ) {
                        PaymentMethodScreen(
                            showInDialog = false,
                            shouldCloseOnFinish = shouldHideOnComplete,
                            paymentLauncher = googlePayLauncher,
                            listener = object : PaymentMethodScreenEventListener {
                                override fun onBack() {
                                    navController.navigateUp()
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Needs the controller assigned just above, so this call must stay after that assignment.
        authenticationHelper.checkForLogout(viewLifecycleOwner, navController)
    }

    private fun initGooglePay() {
        // Maps each of the three launcher outcomes one to one, and a failure carries its error
        // through to the view model.
        googlePayLauncher = GooglePayLauncherProvider.getInstance(this) { result ->
            when (result) {
                is GooglePayLauncher.Result.Completed -> {
                    viewModel.onStripePaymentResult(StripePaymentResult.Completed)
                }
                is GooglePayLauncher.Result.Canceled -> {
                    viewModel.onStripePaymentResult(StripePaymentResult.Canceled)
                }
                is GooglePayLauncher.Result.Failed -> {
                    viewModel.onStripePaymentResult(StripePaymentResult.Failed(result.error))
                }
            }
        }
    }

    companion object {
        /**
         * Argument key read in onCreateView; a true value sets the screen's shouldCloseOnFinish
         * flag.
         */
        const val SHOULD_HIDE_ON_COMPLETE_KEY = "SHOULD_HIDE_ON_COMPLETE_KEY"
    }
}
