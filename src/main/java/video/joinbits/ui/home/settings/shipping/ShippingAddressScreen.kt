/*
 * Runs the shipping-address flow as a small navigation graph, driven by ShippingAddressViewModel.
 * On first composition it configures the view model and starts collecting its nextScreen steps
 * before asking for the address list. Each step it emits either opens that step's route or, for
 * FINISHED, hands control back through the listener. The graph opens on the add form when shown in
 * a dialog and on the address list otherwise. All destinations share one view model, and every
 * back action goes through onShippingAddressBack.
 */
package video.joinbits.ui.home.settings.shipping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.domain.model.shipment.ShippingAddressStep
import video.joinbits.ui.common.compose.ToastListener
import video.joinbits.ui.home.settings.shipping.add.ShippingAddAddress
import video.joinbits.ui.home.settings.shipping.add.ShippingAddressVerification

@Composable
fun ShippingAddressScreen(
    showInDialog: Boolean,
    listener: ShippingAddressScreenEventListener,
    shouldHideOnComplete: Boolean
) {
    val navController = rememberNavController()
    val viewModel: ShippingAddressViewModel = viewModel()

    // Keyed on Unit, so setup, step collection and the fetch run once per entry into composition
    // rather than on each recomposition.
    LaunchedEffect(Unit) {
        logScreenStarted("ShippingAddressScreen")
        viewModel.setShouldHideAfterCompletion(shouldHideOnComplete)

        // Collection runs in a child coroutine because collect() suspends while the flow is
        // active, and calling it inline would hold back the fetch below.
        launch {
            viewModel.nextScreen
                .onEach { nextScreenStep ->
                    log { "Shipping next screen: ${nextScreenStep.name}" }
                    when (nextScreenStep) {
                        ShippingAddressStep.FINISHED -> listener.onBack()
                        else -> {
                            navController.navigate(nextScreenStep.route) {
                                // Entry-point steps clear the whole back stack with popUpTo(0), so
                                // a later back press from them leaves the flow instead of
                                // returning to earlier screens.
                                if (nextScreenStep.isEntryPoint) {
                                    popUpTo(0)
                                }
                            }
                        }
                    }
                }
                .collect()
        }

        viewModel.fetchShippingAddresses(true)
    }

    ToastListener(viewModel.errorMessage)
    ShippingAddressNavigation(showInDialog, viewModel, navController, listener)
}

@Composable
private fun ShippingAddressNavigation(
    showInDialog: Boolean,
    viewModel: ShippingAddressViewModel,
    navController: NavHostController,
    listener: ShippingAddressScreenEventListener,
) {
    // These are collected above the NavHost so the list and verification destinations read the
    // same button state.
    val buttonState by viewModel.buttonsState.collectAsState()
    val addressMaxLengthReachedModel by viewModel.addressMaxLengthReachedModel.collectAsState()
    NavHost(
        navController,
        startDestination = if (showInDialog) {
            ShippingAddressStep.ADD_SHIPPING_ADDRESS.route
        } else {
            ShippingAddressStep.LIST_ALL.route
        }
    ) {
        composable(route = ShippingAddressStep.LIST_ALL.route) {
            ShippingAddressList(
                viewModel,
                buttonState,
                { viewModel.deleteAddress(it) },
                { listener.onDisplayPickupSelection() },
                { onShippingAddressBack(navController, listener) }
            )
        }
        composable(route = ShippingAddressStep.ADD_SHIPPING_ADDRESS.route) {
            val predictionAddress by viewModel.predictionAddress.collectAsState()
            val addressInformation by viewModel.addressInformationState.collectAsState()
            ShippingAddressScaffold(
                onBack = { onShippingAddressBack(navController, listener) },
                showInDialog = showInDialog
            ) {
                ShippingAddAddress(
                    addressInformation,
                    viewModel::updateAddressField,
                    predictionAddress,
                    viewModel::fetchSelectedPlacesInformation
                )
            }
        }
        composable(route = ShippingAddressStep.VERIFY_INFORMATION.route) {
            ShippingAddressScaffold(
                onBack = { onShippingAddressBack(navController, listener) },
                showInDialog = showInDialog
            ) {
                // The verification screen edits the same address state the add form filled in, so
                // values typed earlier arrive here prefilled.
                val addressInformation by viewModel.addressInformationState.collectAsState()
                val fullNameMaxLengthReached by viewModel.fullNameMaxLengthReached.collectAsState()
                ShippingAddressVerification(
                    addressInformation,
                    buttonState,
                    fullNameMaxLengthReached,
                    addressMaxLengthReachedModel,
                    viewModel::updateAddressField,
                    viewModel::addAddress
                )
            }
        }
    }
}

// With only the graph and the first screen on the back queue, leave the whole flow instead of popping.
private fun onShippingAddressBack(navController: NavHostController, listener: ShippingAddressScreenEventListener) {
    // For example, if LIST_ALL is the start destination, the queue holds the graph entry and the
    // list, so its size is 2 and onBack exits. After navigating to ADD_SHIPPING_ADDRESS the size
    // is 3, so the pop returns to the list.
    if (navController.currentBackStack.value.size == 2) {
        listener.onBack()
    } else {
        navController.popBackStack()
    }
}
