/*
 * Shows the detail screen for one extended product, driven by ExtendedProductDetailViewModel. The
 * view model's product, follow, pre-bid step, max-bid card and pre-bid button flows are collected
 * as Compose state. The product is fetched again on each resume, and payment results and error
 * messages are passed on through listeners. The product state picks between a loader, the detail
 * content and a retry screen.
 */
package video.joinbits.ui.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.payment.StripeConfirmPaymentListener
import video.joinbits.core.ui.compose.OnLifecycleEvent
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.ui.common.compose.ToastMessageListener
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader

@Composable
fun ExtendedProductDetailScreen(
    productId: String?,
    listener: ExtendedProductDetailListener,
    isAlreadyInShow: Boolean
) {
    val viewModel: ExtendedProductDetailViewModel = viewModel()
    // Each collected flow triggers recomposition when it emits; only productState chooses which
    // branch renders below, while the rest are handed to ExtendedProductDetail.
    val productState by viewModel.data.collectAsState()
    val followButtonState by viewModel.followButtonState.collectAsState()
    val prebidStepState by viewModel.prebidStep.collectAsState()
    val bidProductState by viewModel.maxBidCard.collectAsState()
    val preBidButtonState by viewModel.preBidButtonState.collectAsState()

    // Keyed on Unit, so the start log fires once per entry into composition, not on every
    // recomposition or resume.
    LaunchedEffect(Unit) {
        logScreenStarted("ExtendedProductDetailScreen")
    }

    // Reload the product every time the screen comes back to the foreground
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            log("ExtendedProductDetailScreen") { "onResume" }
            viewModel.getProduct(productId)
        }
    }

    StripeConfirmPaymentListener(
        flow = viewModel.stripeConfirmPaymentData,
        onResult = viewModel::onStripePaymentResult
    )
    ToastMessageListener(viewModel.errorMessage)

    // Binding productState to a local val lets the smart cast on UIState.Success expose its data;
    // any other UIState renders nothing.
    when (val state = productState) {
        is UIState.Loading -> Loader()
        is UIState.Success ->
            ExtendedProductDetail(
                product = state.data,
                isAlreadyInShow = isAlreadyInShow,
                maxBidCardState = bidProductState,
                preBidButtonState = preBidButtonState,
                followButtonState = followButtonState,
                prebidStep = prebidStepState,
                listener = listener,
                onBack = { listener.onBackPressed() },
            )
        is UIState.Error ->
            ErrorScreen(
                onRetry = { viewModel.getProduct(productId) },
            )

        else -> {}
    }
}
