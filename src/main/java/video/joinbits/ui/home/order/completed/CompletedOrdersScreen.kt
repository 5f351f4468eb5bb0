/*
 * Shows completed orders from CompletedOrdersViewModel. Its data state picks an error screen with
 * retry, a loader, or the CompletedOrders list, which also receives showLoading. Orders reload on
 * each ON_RESUME. List callbacks either go back to the view model for refresh and paging, or are
 * passed on to the caller's CompleterOrdersListener.
 */
package video.joinbits.ui.home.order.completed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.ui.compose.OnLifecycleEvent
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.order.CompletedOrdersDataModel
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader

@Composable
fun CompletedOrdersScreen(listener: CompleterOrdersListener) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse it and keep its loaded state.
    val ordersViewModel: CompletedOrdersViewModel = viewModel()
    val data = ordersViewModel.data.collectAsState()
    val showLoading = ordersViewModel.showLoading.collectAsState()

    // Keyed on Unit, so the start log runs once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { logScreenStarted("CompletedOrdersScreen") }
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                "CompletedOrdersScreen".log { "onResume" }
                // Fetching on resume covers the first display as well as every return to this
                // screen.
                ordersViewModel.getCompletedOrders()
            }
            else -> {}
        }
    }

    when (val state = data.value) {
        is UIState.Error -> {
            ErrorScreen {
                ordersViewModel.getCompletedOrders()
            }
        }
        is UIState.Loading -> {
            Loader()
        }
        is UIState.Success -> CompletedOrders(state.data, showLoading.value, object :CompletedOrdersScreenListener{
            override fun onRefresh() {
                ordersViewModel.getCompletedOrders(refresh = true)
            }

            override fun fetchNextProduct() = ordersViewModel.getNextCompletedOrders()

            override fun onOrdersClick(orderId: String) {
                listener.onOrderClick(orderId)
            }

            override fun onBack() {
                listener.onBack()
            }

            override fun onSellerProfileClicked(sellerId: String) {
                listener.onSellerProfileClicked(sellerId)
            }

        })
        else -> {}
    }

}
