/*
 * Runs the payment-method flow through one shared PaymentMethodViewModel: the screens send user
 * input to it, and it emits the next PaymentStep on nextScreen, which this code turns into
 * navigation. A FINISHED step hands control back through listener.onBack instead of navigating.
 * Stripe setup, confirm and Google Pay listeners send their results back into the same view model.
 * The flow starts at type selection when shown in a dialog and at the saved-methods list
 * otherwise.
 */
package video.joinbits.ui.home.settings.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.stripe.android.googlepaylauncher.GooglePayLauncher

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.payment.GooglePaySetupIntentListener
import video.joinbits.core.payment.StripeConfirmPaymentListener
import video.joinbits.core.payment.StripePaymentResult
import video.joinbits.core.payment.StripeSetupIntentListener
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.payment.PaymentStep
import video.joinbits.ui.common.compose.ToastListener
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.home.settings.payment.add.PaymentMethodAddBancontactDetails
import video.joinbits.ui.home.settings.payment.add.PaymentMethodAddCard
import video.joinbits.ui.home.settings.payment.add.PaymentMethodAddIdealBank
import video.joinbits.ui.home.settings.payment.add.PaymentMethodAddIdealDetails
import video.joinbits.ui.home.settings.payment.add.PaymentMethodAddType
import video.joinbits.ui.home.settings.payment.list.PaymentMethodList

/**
 * Needs a GooglePayLauncher created by the caller, and reports leaving the flow through
 * listener.onBack, both from the FINISHED step and from Back on the first screen.
 */
@Composable
fun PaymentMethodScreen(
    showInDialog: Boolean,
    shouldCloseOnFinish: Boolean,
    paymentLauncher: GooglePayLauncher,
    listener: PaymentMethodScreenEventListener
) {
    // The navigation below and the nextScreen collector share this remembered controller, so both
    // act on the same back stack.
    val navController = rememberNavController()
    val viewModel = viewModel<PaymentMethodViewModel>()

    // Keyed on Unit, so this runs when the screen enters composition and not on each
    // recomposition; the dismiss setting reaches the view model before the user can act.
    LaunchedEffect(Unit) {
        logScreenStarted("PaymentMethodScreen")
        viewModel.setShouldDismissOnFinish(shouldCloseOnFinish)
    }

    LaunchedEffect(Unit) {
        // The collector is a child of the effect's scope, so it stops when the screen leaves
        // composition.
        launch {
            viewModel.nextScreen
                .onEach { nextScreen ->
                    log { "Payment next screen: ${nextScreen.name}" }
                    // Every step except FINISHED is reached by navigating to its route.
                    when (nextScreen) {
                        PaymentStep.FINISHED -> listener.onBack()
                        else -> navController.navigate(nextScreen.route) {
                            // Entry-point steps pop the back stack before they are pushed, so they
                            // do not sit on top of the steps that led to them.
                            if (nextScreen.isEntryPoint()) popUpTo(0)
                        }
                    }
                }
                .collect()
        }
    }

    ToastListener(viewModel.errorMessage)

    StripeSetupIntentListener(viewModel.stripeSetupIntentData) { viewModel.onStripePaymentResult(it) }
    // Only Canceled and Failed results are handled here; any other result is ignored.
    StripeConfirmPaymentListener(viewModel.stripeConfirmPaymentData) { result ->
        if (result == StripePaymentResult.Canceled) viewModel.onPreAuthCancelled()
        if (result is StripePaymentResult.Failed) viewModel.onPreAuthFailed(result.throwable.message)
    }

    GooglePaySetupIntentListener(
        paymentLauncher,
        viewModel.googlePayConfirmPaymentData,
        { errorMessage -> viewModel.onGooglePayMissingPaymentMethodError(errorMessage) },
    )

    PaymentMethodNavigation(showInDialog, viewModel, navController, listener)
}

@Composable
private fun PaymentMethodNavigation(
    showInDialog: Boolean,
    viewModel: PaymentMethodViewModel,
    navController: NavHostController,
    listener: PaymentMethodScreenEventListener
) {
    // This state is collected once and passed to the list, card, iDEAL bank and Bancontact
    // screens.
    val buttonsState by viewModel.buttonsState.collectAsState()
    val startDestination = if (showInDialog) {
        PaymentStep.ADD_SELECT_TYPE
    } else {
        PaymentStep.LIST_ALL
    }

    NavHost(navController, startDestination.route) {
        composable(PaymentStep.LIST_ALL.route) {
            PaymentMethodList(
                viewModel,
                showInDialog,
                { navController.onPaymentMethodBack(listener) },
                buttonsState
            )
        }

        composable(PaymentStep.ADD_SELECT_TYPE.route) {
            PaymentMethodScaffold(showInDialog, { navController.onPaymentMethodBack(listener) }) {
                // Any state other than Success, including a failure, keeps showing the Loader.
                val enabledTypes = viewModel.enabledPaymentMethods.collectAsState().value

                if (enabledTypes is UIState.Success) {
                    PaymentMethodAddType(enabledTypes.data) { viewModel.setPaymentMethodType(it) }
                } else {
                    Loader()
                }
            }
        }

        composable(PaymentStep.ADD_CARD_INFO.route) {
            PaymentMethodScaffold(showInDialog, { navController.onPaymentMethodBack(listener) }) {
                PaymentMethodAddCard(buttonsState) { number, expiration, verification ->
                    viewModel.addPaymentMethodCard(number, expiration, verification)
                }
            }
        }

        composable(PaymentStep.ADD_IDEAL_INFO.route) {
            PaymentMethodScaffold(showInDialog, { navController.onPaymentMethodBack(listener) }) {
                PaymentMethodAddIdealDetails(viewModel.addData) { name, email ->
                    viewModel.setIdealAccountDetails(name, email)
                }
            }
        }

        composable(PaymentStep.ADD_IDEAL_BANK.route) {
            PaymentMethodScaffold(showInDialog, { navController.onPaymentMethodBack(listener) }) {
                PaymentMethodAddIdealBank(buttonsState) {
                    // Relies on the iDEAL details step having stored name and email in addData
                    // through setIdealAccountDetails before this step is reached.
                    val name = viewModel.addData.name!!
                    val email = viewModel.addData.email!!

                    viewModel.addPaymentMethodIdeal(name, email, it)
                }
            }
        }

        composable(PaymentStep.ADD_BANCONTACT_INFO.route) {
            PaymentMethodScaffold(showInDialog, { navController.onPaymentMethodBack(listener) }) {
                val addData = viewModel.addData

                PaymentMethodAddBancontactDetails(buttonsState, addData) { name, email ->
                    viewModel.addPaymentMethodBancontact(name, email)
                }
            }
        }
    }
}

// Graph root plus a single destination means the first screen is shown, so leave the flow.
private fun NavHostController.onPaymentMethodBack(listener: PaymentMethodScreenEventListener) {
    // For example, Back on the list gives a stack of root plus list, size 2, so the flow closes;
    // from ADD_CARD_INFO pushed over the list the size is 3, so it pops back to the list.
    if (currentBackStack.value.size == 2) listener.onBack() else popBackStack()
}
