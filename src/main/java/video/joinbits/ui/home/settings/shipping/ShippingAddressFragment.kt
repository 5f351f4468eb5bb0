/*
 * Hosts a Compose shipping-address screen inside a navigation fragment, with injected analytics
 * and authentication helpers. onCreateView reads a boolean argument and builds a ComposeView that
 * gets a ShippingAddressViewModel and renders ShippingAddressScreen. Back and pickup-selection
 * events from the screen become NavController calls. When the view model's flag is set,
 * hideContent events pop the fragment. onViewCreated then takes the NavController from the view
 * and starts the logout check.
 */
package video.joinbits.ui.home.settings.shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.android.setStatusBarColor
import video.joinbits.core.coroutines.flow.filterOnEvent
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black160

@AndroidEntryPoint
class ShippingAddressFragment : Hilt_ShippingAddressFragment() {

    @Inject
    lateinit var adjustHelper: AdjustHelper

    @Inject
    lateinit var authenticationHelper: AuthenticationFragmentHelper

    /**
     * Assigned in onViewCreated; it is read only inside the screen callbacks and the effect, so
     * nothing may touch it before onViewCreated has run.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so the status bar colour is reapplied whenever the
        // fragment's view is rebuilt.
        setStatusBarColor(black160)
        logScreenStarted("ShippingAddressFragment")

        // Falls back to false when the fragment has no arguments or the key is missing; this value
        // goes to the screen, while the pop-back collector below depends on the view model's own
        // flag.
        val shouldHideOnComplete = arguments?.getBoolean(SHOULD_HIDE_ON_COMPLETE_KEY) ?: false

        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        // Retrieved during composition, so recompositions get the same view model
                        // instance.
                        val vm = viewModel<ShippingAddressViewModel>()

                        if (vm.shouldHideOnComplete)
                            // Keyed on Unit, the effect starts once when it enters composition and
                            // is cancelled when it leaves; each element that filterOnEvent lets
                            // through pops this fragment off the back stack.
                            LaunchedEffect(Unit) {
                                launch {
                                    vm.hideContent
                                        .filterOnEvent()
                                        .onEach { navController.popBackStack() }
                                        .collect()
                                }
                            }

                        ShippingAddressScreen(
                            false,
                            object : ShippingAddressScreenEventListener {
                                override fun onBack() {
                                    navController.navigateUp()
                                }

                                override fun onDisplayPickupSelection() {
                                    navController.safeNavigate(R.id.action_shippingAddressFragment_to_pickupSelectionBottomDialogFragment)
                                }
                            },
                            shouldHideOnComplete
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Uses the controller assigned on the line above, so these two calls must stay in this
        // order.
        authenticationHelper.checkForLogout(viewLifecycleOwner, navController)
    }

    companion object {
        /**
         * Bundle key for the boolean that onCreateView reads and passes to ShippingAddressScreen.
         */
        const val SHOULD_HIDE_ON_COMPLETE_KEY = "SHOULD_HIDE_ON_COMPLETE_KEY"
    }
}
