/*
 * Hosts the completed-orders screen as a Compose view inside a fragment and wires the screen's
 * listener callbacks to navigation and analytics. The view model is created in onCreateView and is
 * read only when an order is clicked, to look up that order's source. Every navigating callback
 * uses the NavController that onViewCreated obtains from the returned view, so callbacks must not
 * fire before onViewCreated has run. onViewCreated also starts the logout check with the view
 * lifecycle owner.
 */
package video.joinbits.ui.home.order.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import video.joinbits.R
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.order.CompletedOrdersDataModel
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.theme.VoggtTheme

@AndroidEntryPoint
class CompletedOrdersFragment : Hilt_CompletedOrdersFragment() {

    @Inject
    lateinit var adjustHelper: AdjustHelper
    @Inject
    lateinit var authenticationHelper: AuthenticationFragmentHelper
    /**
     * Assigned in onViewCreated and read by every navigating listener callback; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        logScreenStarted("CompletedOrdersFragment")
        // Scoped to this fragment through ViewModelProvider(this), so the same instance is kept
        // across configuration changes while the fragment lives.
        val viewModel = ViewModelProvider(this).get(CompletedOrdersViewModel::class.java)
        val composeView = ComposeView(requireContext())

        composeView.setContent {
            VoggtTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    CompletedOrdersScreen(
                        listener = object : CompleterOrdersListener {
                            override fun onOrderClick(orderId: String) {
                                // Sends the order id plus that order's source as navigation
                                // arguments; the source is taken from the order with the same id
                                // in the success data the view model currently holds.
                                navController.safeNavigate(
                                    R.id.action_completedOrdersFragment_to_orderDetailsFragment,
                                    bundleOf("EXTRA_ORDER_ID" to orderId,
                                        "EXTRA_ORDER_SOURCE" to viewModel.data.value.let {
                                        (it as UIState.Success<CompletedOrdersDataModel>).data
                                    }.orders.first { it.id == orderId }.source)
                                )
                            }

                            override fun onBack() {
                                navController.popBackStack()
                            }

                            override fun onSellerProfileClicked(sellerId: String) {
                                // Records the profile-open event with the ORDERS source before
                                // navigating, so the event is logged even when the navigation that
                                // follows does not happen.
                                adjustHelper.trackOpenProfile(AdjustHelper.Companion.ProfileOpenSource.ORDERS)
                                navController.safeNavigate(
                                    R.id.action_completedOrdersFragment_to_seeProfileFragment,
                                    bundleOf("EXTRA_USER_ID" to sellerId)
                                )
                            }
                        }
                    )
                }
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Must run after navController is assigned on the line above, because the check receives
        // it along with the view lifecycle owner.
        authenticationHelper.checkForLogout(viewLifecycleOwner, navController)
    }
}
