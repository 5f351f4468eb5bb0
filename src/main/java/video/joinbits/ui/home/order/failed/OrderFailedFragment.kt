/*
 * Shows a failed order as a Compose screen and turns its user actions into navigation, tracking
 * calls or view-model calls. The order id from the fragment arguments is stored on the view model
 * in onViewCreated. Each resume reloads the order, and a stream of Stripe confirmation requests is
 * relayed back to the view model. Once the retried payment reports COMPLETED, the screen pops
 * itself.
 */
package video.joinbits.ui.home.order.failed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import video.joinbits.R
import video.joinbits.core.log.log
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.payment.StripeConfirmPaymentListener
import video.joinbits.core.ui.compose.OnLifecycleEvent
import video.joinbits.domain.model.getIdAssertNoErrors
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.theme.VoggtTheme
import javax.inject.Inject

@AndroidEntryPoint
class OrderFailedFragment : Hilt_OrderFailedFragment() {
	companion object {
		/**
		 * Argument key read in onViewCreated. Callers must put a valid order id under it or the id
		 * assertion fails.
		 */
		const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
	}

	/**
	 * Set in onViewCreated. Callbacks and effects run only after the view is attached, so they see
	 * it initialised.
	 */
	lateinit var navController: NavController
	private lateinit var viewModel: OrderFailedViewModel

	@Inject
	lateinit var adjustHelper: AdjustHelper

	@Inject
	lateinit var authenticationHelper: AuthenticationFragmentHelper

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		log("OrderFailedFragment") { "onCreateView" }
		return ComposeView(requireContext()).apply {
			setContent {
				VoggtTheme {
					Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
						// Inside a fragment's ComposeView the default owner is the fragment. This
						// resolves to the same instance that onViewCreated fetches and gives its
						// orderId.
						val viewModel: OrderFailedViewModel = viewModel()
						val ordersState by viewModel.data.collectAsState()
						val retryButtonState by viewModel.retryButtonState.collectAsState()

						// Collects payment confirmation requests from the view model and passes
						// each Stripe result back to onStripePaymentResult.
						StripeConfirmPaymentListener(
							flow = viewModel.stripeConfirmPaymentData,
							onResult = viewModel::onStripePaymentResult,
						)

						// Reloads the order on every resume, including the return from the payment
						// method screen, so a changed method is shown.
						OnLifecycleEvent { _, event ->
							if (event == Lifecycle.Event.ON_RESUME) {
								log("OrderFailedFragment") { "onResume" }
								viewModel.getOrder()
							}
						}

						// Leave the screen once the retried payment has completed
						LaunchedEffect(retryButtonState) {
							// Keyed on the retry state, so the effect runs again on each change.
							// Only COMPLETED leaves the screen; other states stay.
							when (retryButtonState) {
								RetryButtonState.COMPLETED -> navController.popBackStack()
								else -> Unit
							}
						}

						OrderFailedScreen(
							dataUiState = ordersState,
							retryState = retryButtonState,
							listener = object : OrderFailedListener {
								override fun onBack() {
									navController.popBackStack()
								}

								override fun onChangePaymentMethod() {
									// Both sources are recorded before navigating so later
									// payment-method tracking is attributed to the pending order.
									adjustHelper.setCurrentMissingPaymentInformationSource(AdjustHelper.Companion.MissingInformationSource.PENDING_ORDER)
									adjustHelper.setCurrentPaymentMethodSource(AdjustHelper.Companion.PaymentMethodSource.PENDING_ORDER)

									// The payment method screen is told not to hide itself on
									// completion.
									val args = bundleOf(
										"SHOULD_HIDE_ON_COMPLETE_KEY" to false
									)

									navController.safeNavigate(
										directionId = R.id.action_orderFailedFragment_to_paymentMethodFragment,
										bundle = args
									)
								}

								override fun onRetryPayment() {
									viewModel.retryPayment()
								}

								override fun onContactSupport() {
									val args = bundleOf(
										"EXTRA_TITLE" to getString(R.string.shared_webview_help_title),
										"EXTRA_URL" to getString(R.string.faq_url)
									)

									navController.safeNavigate(
										directionId = R.id.action_orderFailedFragment_to_webViewFragment,
										bundle = args
									)
								}

								// An error retries by reloading the order, the same call as on
								// resume.
								override fun onError() {
									viewModel.getOrder()
								}

								override fun onSellerProfileClicked(sellerId: String) {
									adjustHelper.trackOpenProfile(AdjustHelper.Companion.ProfileOpenSource.ORDERS)

									val args = bundleOf(
										"EXTRA_USER_ID" to sellerId,
									)

									navController.safeNavigate(
										directionId = R.id.action_orderFailedFragment_to_seeProfileFragment,
										bundle = args
									)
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

		// Logout checks are tied to the view lifecycle, so they stop when the view is destroyed.
		authenticationHelper.checkForLogout(viewLifecycleOwner, navController)

		viewModel = ViewModelProvider(this).get(OrderFailedViewModel::class.java)
		// Must run before the first resume, where getOrder uses this id.
		viewModel.orderId = requireArguments().getIdAssertNoErrors(EXTRA_ORDER_ID)
	}

	/**
	 * Callbacks the screen raises. The fragment implements each one by navigating or delegating to
	 * the view model.
	 */
	interface OrderFailedListener {
		fun onBack()
		fun onChangePaymentMethod()
		fun onRetryPayment()
		fun onContactSupport()
		fun onError()
		fun onSellerProfileClicked(sellerId: String)
	}
}
