/*
 * Hosts the shipping-address form as a Compose screen inside a dismissible dialog fragment. Each
 * time the view is created, it logs the screen start, reports an add-shipping-address view through
 * the injected analytics helper, and builds a ComposeView wrapping ShippingAddressScreen. The
 * screen reports back through a listener: going back dismisses the dialog, and asking for pickup
 * points navigates using the fragment's NavController. That controller is only set in
 * onViewCreated, so listener callbacks must not fire before then.
 */
package video.joinbits.ui.home.settings.shipping.add.bottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.ui.home.settings.shipping.ShippingAddressScreen
import video.joinbits.ui.home.settings.shipping.ShippingAddressScreenEventListener
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape

@AndroidEntryPoint
class ShippingAddressAddBottomDialogFragment : Hilt_ShippingAddressAddBottomDialogFragment() {
    /**
     * Filled by Hilt before onCreateView reads it; otherwise the tracking call would throw.
     */
    @Inject
    lateinit var adjustHelper: AdjustHelper
    /**
     * lateinit and assigned in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both the log and the tracking call run on every view creation, so a recreated view
        // reports again.
        logScreenStarted("ShippingAddressAddBottomDialogFragment")

        adjustHelper.trackAddShippingAddressViewed()
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    // Clipping makes the background follow the dialog's rounded corners, and the
                    // nested-scroll interop connection lets Compose scrolling cooperate with the
                    // enclosing View hierarchy.
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(bottomDialogRoundedShape)
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                        color = MaterialTheme.colors.background
                    ) {
                        ShippingAddressScreen(
                            shouldHideOnComplete = true,
                            listener = object : ShippingAddressScreenEventListener {
                                override fun onBack() {
                                    // The qualified this is needed because a bare this here is the
                                    // anonymous listener, not the fragment.
                                    this@ShippingAddressAddBottomDialogFragment.dismiss()
                                }

                                override fun onDisplayPickupSelection() {
                                    navController.safeNavigate(R.id.action_shippingAddressFragment_to_pickupSelectionBottomDialogFragment)
                                }
                            },
                            showInDialog = true
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done here because findNavController needs the fragment attached to its navigation host.
        navController = findNavController()
    }
}
