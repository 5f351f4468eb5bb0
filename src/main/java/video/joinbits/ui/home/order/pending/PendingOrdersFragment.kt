/*
 * Shows the user's pending orders in a Compose view hosted inside a view-binding layout. It picks
 * a loader, an error screen with retry, an empty state or the order list from the view model's
 * data state. The fragment implements PendingOrdersListener and passes itself to
 * PendingOrdersScreen, so taps in the list come back here. Each callback becomes either a
 * view-model call (load, paginate, confirm, rate) or a navigation action whose arguments travel in
 * a bundle. The first load starts from inside the composition, and refresh and retry reuse the
 * same getPendingOrders call.
 */
package video.joinbits.ui.home.order.pending

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.android.hasCustomTabsSupport
import video.joinbits.core.log.log
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.databinding.FragmentOrdersPendingBinding
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.order.OrderListItemModel
import video.joinbits.domain.model.order.PendingOrdersDataModel
import video.joinbits.ui.common.compose.screens.EmptyScreen
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.transparent

@AndroidEntryPoint
class PendingOrdersFragment :
    Hilt_PendingOrdersFragment<FragmentOrdersPendingBinding, PendingOrdersViewModel>(),
    PendingOrdersListener {

    @Inject
    lateinit var adjustHelper: AdjustHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan the window instead of resizing it when the soft keyboard opens; the mode is set on
        // the activity's window, not only on this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding.ordersScreen.setContent {
            VoggtTheme {
                Surface(
                    color = transparent
                ) {
                    // The loading flag is collected separately from the data state, so a refresh
                    // can show progress over an existing list without swapping it for the
                    // full-screen Loader.
                    val showLoading by viewModel.showLoading.collectAsState()
                    val pendingOrdersState by viewModel.data.collectAsState()

                    // The Unit key runs the fetch once each time this content enters composition;
                    // recreating the view, for example on rotation, fetches again.
                    LaunchedEffect(Unit) {
                        viewModel.getPendingOrders()
                    }

                    // Any UIState variant not matched here renders nothing.
                    when (val it = pendingOrdersState) {
                        UIState.Loading -> Loader()
                        is UIState.Error -> ErrorScreen(onRetry = { viewModel.getPendingOrders() })
                        is UIState.Success -> {
                            // The empty screen needs both counts at zero: with no pending orders
                            // but completedOrdersCount 3, the list screen is still shown.
                            if (it.data.orders.isEmpty() && it.data.completedOrdersCount == 0) {
                                EmptyScreen(
                                    modifier = Modifier,
                                    iconRes = R.drawable.ic_product_buy,
                                    content = stringResource(id = R.string.orders_empty_title),
                                    description = stringResource(id = R.string.orders_empty_description)
                                )
                            } else {
                                PendingOrdersScreen(
                                    showLoading = showLoading,
                                    pendingOrders = it.data,
                                    listener = this@PendingOrdersFragment
                                )
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOrdersPendingBinding.inflate(inflater, container, false)

    override fun provideViewModel() = ViewModelProvider(this)[PendingOrdersViewModel::class.java]

    /**
     * Called by the list to load the next page; paging state is kept by the view model.
     */
    override fun fetchNextItems() {
        viewModel.getNextPendingOrders()
    }

    override fun onRefresh() {
        viewModel.getPendingOrders()
    }

    override fun onBannerClick(orderId: String) {
        navigateToOrderFailed(orderId)
    }

    /**
     * The confirmation request is fired and navigation follows at once, without waiting for its
     * result. The whole order goes into the bundle under ORDER_KEY, so bundleOf needs a type it
     * can store.
     */
    override fun onPendingOrderConfirmed(id: String, selectedOrder: OrderListItemModel) {
        viewModel.confirmOrderReceived(id = id)
        if (selectedOrder.canBeRated) {
            safeNavigate(
                navController = navController,
                actionId = R.id.action_orderFragment_to_orderRatingFragment,
                args = bundleOf(ORDER_KEY to selectedOrder)
            )
        }
    }

    /**
     * Opens the FAQ link from string resources with a generic VIEW intent; the link is the same
     * for every order.
     */
    override fun onAssistanceButtonClicked(id: String) {
        val uri = Uri.parse(getString(R.string.faq_url))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override fun onOrderRated(id: String, rating: Int, orderFeedback: String?) {
        viewModel.rateOrder(id, rating, orderFeedback)
    }

    override fun onOrderItemClick(orderId: String) {
        // Precondition: the state must be Success and must contain orderId, otherwise the cast or
        // first() throws. The order's source is passed along with the id to the details screen.
        val order = (viewModel.data.value as UIState.Success<PendingOrdersDataModel>).data.orders.first { it.id == orderId }
        safeNavigate(
            navController = navController,
            actionId = R.id.action_orderFragment_to_orderDetailsFragment,
            args = bundleOf(
                "EXTRA_ORDER_ID" to orderId,
                "EXTRA_ORDER_SOURCE" to order.source
            )
        )
    }

    override fun onCompletedOrdersButtonClick() {
        safeNavigate(
            navController = navController,
            actionId = R.id.action_orderFragment_to_completedOrdersFragment
        )
    }

    override fun displayTrackingInformation(shipmentTrackingUrl: String) {
        showTrackingInformation(shipmentTrackingUrl)
    }

    private fun navigateToOrderFailed(orderId: String) {
        val bundle = bundleOf("EXTRA_ORDER_ID" to orderId)
        safeNavigate(
            navController,
            R.id.action_orderFragment_to_orderFailedFragment,
            bundle
        )
    }

    /**
     * Prefers a Custom Tab styled with the app's toolbar colour; without Custom Tabs support the
     * URL goes to the in-app web view screen instead.
     */
    private fun showTrackingInformation(shipmentTrackingUrl: String) {
        if (requireContext().hasCustomTabsSupport()) {
            val color = ContextCompat.getColor(requireContext(), R.color.black2)
            val colorSchemeParams = androidx.browser.customtabs.CustomTabColorSchemeParams.Builder()
                .setToolbarColor(color)
                .build()
            val customTabsIntent = androidx.browser.customtabs.CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setDefaultColorSchemeParams(colorSchemeParams)
                .build()
            customTabsIntent.launchUrl(requireContext(), Uri.parse(shipmentTrackingUrl))
        } else {
            // Logged at WARN level so the fallback path shows up in logs.
            log(Log.WARN) { "No custom tabs support" }
            val bundle = bundleOf("EXTRA_URL" to shipmentTrackingUrl)
            safeNavigate(
                navController,
                R.id.action_pendingOrdersFragment_to_webViewFragment,
                bundle
            )
        }
    }

    override fun onSellerProfileClicked(sellerId: String) {
        // The profile open is recorded with the ORDERS source before navigating, so it is tracked
        // even if navigation does not happen.
        adjustHelper.trackOpenProfile(
            AdjustHelper.Companion.ProfileOpenSource.ORDERS
        )
        safeNavigate(
            navController,
            R.id.action_orderFragment_to_seeProfileFragment,
            bundleOf("EXTRA_USER_ID" to sellerId)
        )
    }

    companion object {
        /**
         * Bundle key for the order passed to the rating screen; the receiving side must read the
         * same key.
         */
        const val ORDER_KEY = "ORDER"
    }
}
