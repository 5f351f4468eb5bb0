/*
 * Hosts the order detail Compose screen inside a fragment and turns the screen's callbacks into
 * navigation. onCreateView builds a ComposeView that renders OrderDetailsScreen with a listener
 * that routes to tracking display, order-failed navigation, back-stack popping and the seller
 * profile. onViewCreated then resolves the NavController, starts the logout check, and passes the
 * order id and source from the arguments to OrderDetailsViewModel. The listener methods use
 * navController, so they rely on onViewCreated having run first.
 */
package video.joinbits.ui.home.order.details

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import video.joinbits.R
import video.joinbits.core.android.hasCustomTabsSupport
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.getIdAssertNoErrors
import video.joinbits.domain.model.order.OrderSource
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.theme.VoggtTheme

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment() {

    @Inject
    lateinit var authenticationHelper: AuthenticationFragmentHelper

    @Inject
    lateinit var adjustHelper: AdjustHelper

    /**
     * Assigned in onViewCreated. Every listener callback and navigation helper reads it, so a call
     * before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logScreenStarted("OrderDetailsFragment")
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        // The anonymous listener forwards each screen action to a fragment method,
                        // except onBack, which pops the back stack directly.
                        OrderDetailsScreen(
                            object : OrderDetailListener {
                                override fun displayTrackingInformations(shipmentTrackingUrl: String) {
                                    showTrackingInformations(shipmentTrackingUrl)
                                }

                                override fun onWarningBannerClick(orderId: String) {
                                    navigateToOrderFailed(orderId)
                                }

                                override fun onBack() {
                                    navController.popBackStack()
                                }

                                override fun onSellerProfileClicked(sellerId: String) {
                                    navigateToSellerProfile(sellerId)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup needs the view created in onCreateView, so it happens here rather than
        // earlier.
        navController = Navigation.findNavController(view)

        authenticationHelper.checkForLogout(viewLifecycleOwner, navController)
        val viewModel = ViewModelProvider(this).get(OrderDetailsViewModel::class.java)
        val bundle = requireArguments()
        // Both values come from the fragment arguments. requireArguments throws if none were
        // supplied, and the cast below throws if EXTRA_ORDER_SOURCE is absent or is not an
        // OrderSource.
        viewModel.orderId = bundle.getIdAssertNoErrors(EXTRA_ORDER_ID)
        viewModel.source = requireArguments().get(EXTRA_ORDER_SOURCE) as OrderSource
    }

    fun showTrackingInformations(shipmentTrackingUrl: String) {
        // The if-expression yields an intent only on the Custom Tabs branch, with a toolbar tinted
        // R.color.black2. The else branch navigates to the web view with the URL under EXTRA_URL
        // and returns, so launchUrl runs only when Custom Tabs are supported.
        val customTabsIntent = if (requireContext().hasCustomTabsSupport()) {
            val defaultColorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.black2))
                .build()

            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setDefaultColorSchemeParams(defaultColorSchemeParams)
                .build()
        } else {
            // Without custom tabs, fall back to the in-app web view
            log(Log.WARN) {
                "No custom tabs support"
            }

            val bundle = bundleOf("EXTRA_URL" to shipmentTrackingUrl)
            navController.safeNavigate(
                R.id.action_orderDetailFragment_to_webViewFragment,
                bundle
            )
            return
        }

        customTabsIntent.launchUrl(requireContext(), Uri.parse(shipmentTrackingUrl))
    }

    private fun navigateToOrderFailed(orderId: String) {
        // The id goes under the literal key EXTRA_ORDER_ID, which equals the companion constant's
        // value.
        val bundle = bundleOf("EXTRA_ORDER_ID" to orderId)
        navController.safeNavigate(
            R.id.action_orderDetailsFragment_to_orderFailedFragment,
            bundle
        )
    }

    private fun navigateToSellerProfile(sellerId: String) {
        // Records a profile-open event tagged with the ORDERS source before navigating, so each
        // seller profile opened from this screen is tracked.
        adjustHelper.trackOpenProfile(AdjustHelper.Companion.ProfileOpenSource.ORDERS)
        val bundle = bundleOf(
            "EXTRA_USER_ID" to sellerId
        )
        navController.safeNavigate(
            R.id.action_orderDetailsFragment_to_seeProfileFragment,
            bundle
        )
    }

    /**
     * Argument keys read in onViewCreated. Callers must put the order id and an OrderSource under
     * them.
     */
    companion object {
        const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        const val EXTRA_ORDER_SOURCE = "EXTRA_ORDER_SOURCE"
    }
}
