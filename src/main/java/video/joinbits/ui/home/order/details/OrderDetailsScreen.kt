/*
 * Shows an order's details from the view model's UI state and fetches them again on each resume.
 * It also overlays a product photo pager when photos are tapped. OrderDetails's callbacks go three
 * ways: navigation goes to the outer listener, refresh and paging go to the view model, and photo
 * taps set local state that drives the overlay. Loading shows a loader and an error shows a retry
 * screen, while any other state draws nothing.
 */
package video.joinbits.ui.home.order.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.scaleIn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.TransformOrigin
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.ui.compose.OnLifecycleEvent
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.order.OrderDetailsDataModel
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.show.bottom.ProductPhotosPager
import video.joinbits.ui.show.bottom.ToDisplayData

@Composable
fun OrderDetailsScreen(listener: OrderDetailListener) {
    val viewModel: OrderDetailsViewModel = viewModel()
    val data by viewModel.data.collectAsState()
    val showLoading by viewModel.showLoading.collectAsState()
    // Holds the tapped photos and the point the overlay scales from; null means no overlay is
    // shown.
    val photosToDisplay = remember { mutableStateOf<ToDisplayData?>(null) }

    LaunchedEffect(Unit) { logScreenStarted("OrderDetailsScreen") }
    // The fetch runs on ON_RESUME, so it fires on first display and again whenever the screen
    // comes back to the foreground.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            log("OrderDetailsScreen") { "onResume" }
            viewModel.getOrderDetails()
        }
    }

    when (val state = data) {
        is UIState.Loading -> Loader()

        is UIState.Success -> {
            (state.data as OrderDetailsDataModel).let {
                OrderDetails(
                    orderDetails = it, showLoading = showLoading,
                    listener = object : OrderDetailScreenListener {
                        override fun displayTrackingInformations(shipmentTrackingUrl: String) {
                            listener.displayTrackingInformations(shipmentTrackingUrl)
                        }

                        override fun onWarningBannerClick(orderId: String) {
                            listener.onWarningBannerClick(orderId)
                        }

                        override fun onProductPhotosClick(toDisplayData: ToDisplayData) {
                            // Only local state changes here, so opening photos triggers no network
                            // call.
                            photosToDisplay.value = toDisplayData
                        }

                        override fun onRefresh() {
                            viewModel.getOrderDetails()
                        }

                        override fun fetchNextProduct() {
                            viewModel.getNextProducts()
                        }

                        override fun onBack() {
                            listener.onBack()
                        }

                        override fun onSellerProfileClicked(sellerId: String) {
                            listener.onSellerProfileClicked(sellerId)
                        }
                    }
                )

                if (photosToDisplay.value != null) {
                    // Starting at false and then targeting true makes AnimatedVisibility play
                    // scaleIn on the overlay's first composition. Because this is remembered
                    // inside the if, it is dropped when the photos are cleared, so the animation
                    // replays next time.
                    val transitionState = remember { MutableTransitionState(false) }
                    transitionState.targetState = true

                    // The origin is a fraction of the pager's size, so for example (0.5, 0.5)
                    // grows the pager from its centre.
                    AnimatedVisibility(
                        visibleState = transitionState,
                        enter = scaleIn(
                            transformOrigin = TransformOrigin(
                                photosToDisplay.value!!.fractionX,
                                photosToDisplay.value!!.fractionY,
                            )
                        )
                    ) {
                        // Closing clears the state, which removes the whole branch at once, so no
                        // exit animation plays.
                        ProductPhotosPager(
                            imageLinks = photosToDisplay.value!!.images,
                            onClose = {
                                photosToDisplay.value = null
                            }
                        )
                    }
                }
            }
        }

        is UIState.Error -> {
            // Retry calls the same fetch as resume and pull-to-refresh.
            ErrorScreen(
                onRetry = { viewModel.getOrderDetails() }
            )
        }

        else -> {}
    }
}
