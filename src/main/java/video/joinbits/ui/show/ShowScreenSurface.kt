/*
 * Builds transparent Compose content for the show screen that reads show data, viewer count and
 * broadcasting state from the fragment's view model and passes them to the header, along with
 * callbacks routed back to the fragment. It also hosts a payment confirmation listener that feeds
 * its results to the view model.
 */
package video.joinbits.ui.show

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import video.joinbits.core.payment.StripeConfirmPaymentListener

/**
 * Compose content for the show screen.
 *
 * Hosts the [ShowHeader] overlay and the [StripeConfirmPaymentListener] on a transparent surface.
 */
internal class ShowScreenSurface(private val fragment: ShowFragment) {

    @Composable
    fun Content() {
        Surface(color = Color.Transparent) {
            // Each collectAsState subscription recomposes this surface's readers whenever its
            // value changes.
            val showData by fragment.viewModel.showData.collectAsState()
            val viewers by fragment.viewModel.viewersCount.collectAsState()
            val broadcasting by fragment.viewModel.isBroadcasting.collectAsState()

            ShowHeader(
                showData = showData,
                viewersCount = viewers,
                isBroadcasting = broadcasting,
                reduceButtonPressed = { fragment.reduceButtonPressed() },
                displayProfile = DisplayProfileAction(fragment),
                followSeller = FollowSellerAction(fragment),
            )

            StripeConfirmPaymentListener(
                flow = fragment.viewModel.stripeConfirmPaymentData,
                onResult = { fragment.viewModel.onStripePaymentResult(it) },
            )
        }
    }
}
