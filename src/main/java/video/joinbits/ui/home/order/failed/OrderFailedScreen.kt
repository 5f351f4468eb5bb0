/*
 * Renders the failed-order screen from a UI state: a loader while loading, the order-failed
 * content on success, and an error screen with retry on error. User actions from the content pass
 * through an adapter to the fragment's listener.
 */
package video.joinbits.ui.home.order.failed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import video.joinbits.core.log.logScreenStarted
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.order.OrderFailedDataModel
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader

@Composable
fun OrderFailedScreen(
    dataUiState: UIState<OrderFailedDataModel>,
    retryState: RetryButtonState,
    listener: OrderFailedFragment.OrderFailedListener,
) {
    // Keyed on Unit, so the screen-start log runs once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { logScreenStarted(TAG) }

    when (dataUiState) {
        is UIState.Loading -> Loader()
        is UIState.Success -> OrderFailed(
            orderFailed = dataUiState.data,
            retryState = retryState,
            listener = object : OrderFailedScreenListener {
                // Each callback forwards unchanged to the fragment listener, whose onError is
                // reached only from the error screen's retry.
                override fun onBack() = listener.onBack()
                override fun onSellerProfileClicked(sellerId: String) = listener.onSellerProfileClicked(sellerId)
                override fun onChangePaymentMethod() = listener.onChangePaymentMethod()
                override fun onRetryPayment() = listener.onRetryPayment()
                override fun onContactSupport() = listener.onContactSupport()
            },
        )

        is UIState.Error -> ErrorScreen(onRetry = { listener.onError() })

        else -> {} // Nothing to show for other states
    }
}

private const val TAG = "OrderFailedScreen"
