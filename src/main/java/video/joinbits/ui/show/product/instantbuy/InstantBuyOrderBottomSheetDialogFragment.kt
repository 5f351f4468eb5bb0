/*
 * Shows the instant-buy checkout as a bottom sheet whose Compose content is
 * CheckoutOrderBottomScreen, built from the product id, parent category and authorization flag
 * read from the fragment arguments. onCreateView builds the Compose tree and wires the screen's
 * listener callbacks to navigation actions or dismissal. onViewCreated then resolves the
 * NavController that those callbacks use, sets the view model's primary color and records a
 * checkout-open event. When the arguments carry both the authorization flag and a payment method,
 * onViewCreated goes straight on to the bid authorization dialog and passes along the show,
 * amount, currency, method and source from the arguments.
 */
package video.joinbits.ui.show.product.instantbuy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import java.util.Currency

import javax.inject.Inject

import video.joinbits.R
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.getIdAssertNoErrors
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.ui.product.CheckoutOrderBottomScreen
import video.joinbits.ui.product.CheckoutOrderBottomScreenListener
import video.joinbits.ui.product.CheckoutOrderViewModel
import video.joinbits.ui.show.bottom.AuthorizationSource
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape
import video.joinbits.ui.theme.transparent

@AndroidEntryPoint
class InstantBuyOrderBottomSheetDialogFragment : Hilt_InstantBuyOrderBottomSheetDialogFragment() {

    /**
     * Filled in by Hilt and used for two things: resetting the missing-information sources before
     * the add flows, and tracking the checkout opening.
     */
    @Inject
    lateinit var adjustHelper: AdjustHelper

    /**
     * Assigned in onViewCreated, which runs after onCreateView returns; the listener callbacks
     * read it only when the user acts, so they depend on the view having been created first.
     */
    private lateinit var navController: NavController

    /**
     * Argument keys the caller must set; the other keys read below, such as "AUTHORIZATION_KEY"
     * and "EXTRA_PAYMENT_METHOD", are plain string literals.
     */
    companion object {
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        const val EXTRA_PARENT_CATEGORY = "EXTRA_PARENT_CATEGORY"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        logScreenStarted("InstantBuyOrderBottomSheetDialogFragment")
        // requireArguments throws if the fragment has no arguments, and the cast throws if the
        // category is missing or has another type.
        val parentCategory =
            requireArguments().get(EXTRA_PARENT_CATEGORY) as ShowParentCategory
        val productId = requireArguments().getIdAssertNoErrors(EXTRA_PRODUCT_ID)
        // A missing flag makes this cast fail, because null cannot be cast to a non-null Boolean,
        // so callers must pass it.
        val requireAuthorization = requireArguments().get("AUTHORIZATION_KEY") as Boolean
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    // Clipping to the rounded shape over a transparent color leaves only the sheet
                    // shape visible, and the nested-scroll interop connection lets scrolling
                    // inside the Compose content take part in the hosting view's nested scrolling.
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(bottomDialogRoundedShape)
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                        color = transparent,
                    ) {
                        CheckoutOrderBottomScreen(
                            productId,
                            parentCategory,
                            requireAuthorization,
                            object : CheckoutOrderBottomScreenListener {
                                // Sets the missing-payment source to UNSET and then opens the
                                // add-payment dialog; the shipping callback below does the same
                                // for its own source in the same order.
                                override fun onAddPaymentMethodClick() {
                                    adjustHelper.currentMissingPaymentInformationSource =
                                        AdjustHelper.Companion.MissingInformationSource.UNSET
                                    navController.safeNavigate(R.id.action_instantBuy_to_paymentMethodAddBottomDialogFragment)
                                }

                                override fun onAddShippingAddressClick() {
                                    adjustHelper.currentMissingShippingInformationSource =
                                        AdjustHelper.Companion.MissingInformationSource.UNSET
                                    navController.safeNavigate(R.id.action_instantBuy_to_shippingAddressAddBottomDialogFragment)
                                }

                                override fun onNeedSwitchToPaymentSettings() {
                                    navController.navigate(R.id.paymentMethodFragment)
                                }

                                // dismissAllowingStateLoss closes the sheet even when the fragment
                                // state has already been saved, a case in which plain dismiss
                                // would throw.
                                override fun onProductBuyConfirm() {
                                    dismissAllowingStateLoss()
                                }

                                override fun onBack() {
                                    dismiss()
                                }

                                // A non-null orderId opens the order-failed screen with the id
                                // under "EXTRA_ORDER_ID"; a null orderId opens the order screen
                                // with no arguments.
                                override fun onNeedSwitchToOrderTab(orderId: String?) {
                                    if (orderId != null) {
                                        val bundleOf = bundleOf("EXTRA_ORDER_ID" to orderId)
                                        navController.safeNavigate(
                                            R.id.action_instantBuy_to_orderFailedFragment,
                                            bundleOf,
                                        )
                                    } else {
                                        navController.safeNavigate(R.id.action_instantBuy_to_orderFragment)
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // Gets the CheckoutOrderViewModel scoped to this fragment and gives it the category's
        // primary color.
        val checkoutOrderViewModel = ViewModelProvider(this).get(CheckoutOrderViewModel::class.java)
        val parentCategory =
            requireArguments().get(EXTRA_PARENT_CATEGORY) as ShowParentCategory
        checkoutOrderViewModel.primaryColor = parentCategory.primaryColor

        val authorized = requireArguments().get("AUTHORIZATION_KEY") as Boolean
        val method = requireArguments().get("EXTRA_PAYMENT_METHOD") as PaymentMethod?

        if (authorized && method != null) {
            val parentCategory =
                requireArguments().get(EXTRA_PARENT_CATEGORY) as ShowParentCategory
            val showId = requireArguments().get("EXTRA_SHOW_ID") as String
            // The amount arrives as an Int and is passed on as its decimal string, so 42 becomes
            // "42".
            val amountId = requireArguments().get("EXTRA_AMOUNT_ID") as Int
            val currency = requireArguments().get("EXTRA_CURRENCY") as Currency
            val source = requireArguments().get("EXTRA_SOURCE") as AuthorizationSource
            val bundle = bundleOf(
                EXTRA_PARENT_CATEGORY to parentCategory,
                "EXTRA_SHOW_ID" to showId,
                "EXTRA_AMOUNT_ID" to amountId.toString(),
                "EXTRA_CURRENCY" to currency,
                "EXTRA_PAYMENT_METHOD" to method,
                "EXTRA_SOURCE" to source,
            )

            navController.safeNavigate(
                R.id.action_instantBuy_to_bidAuthorizationBottomDialogFragment,
                bundle,
            )
        }

        // Runs whether or not the authorization redirect above took place.
        adjustHelper.trackOpenCheckout(AdjustHelper.Companion.CheckoutOpenSource.INSTANT_BUY)
    }
}
