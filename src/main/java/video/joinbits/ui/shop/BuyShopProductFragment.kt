/*
 * Shows a Compose checkout screen for one shop product inside a fragment, reading the product id,
 * shop id and parent category from the fragment arguments. onCreateView builds the UI and routes
 * each checkout callback to a navigation action. onViewCreated then resolves the NavController,
 * fills a fragment-scoped CheckoutOrderViewModel with the shop id and category color, and tracks
 * the checkout opening. The callbacks use navController, which is assigned only in onViewCreated,
 * so they rely on running after the view exists.
 */
package video.joinbits.ui.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import video.joinbits.R
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.shop.ShopCategory
import video.joinbits.ui.product.CheckoutOrderBottomScreen
import video.joinbits.ui.product.CheckoutOrderBottomScreenListener
import video.joinbits.ui.product.CheckoutOrderViewModel
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape
import javax.inject.Inject

@AndroidEntryPoint
class BuyShopProductFragment : Hilt_BuyShopProductFragment() {
    @Inject lateinit var adjustHelper: AdjustHelper
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * The bundle indexing operator calls Bundle.get(key), which is deprecated, hence the
     * suppression.
     */
    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        logScreenStarted("BuyShopProductFragment")
        // Both arguments are required: a missing key or a value of another type makes these casts
        // throw and the screen fails to open.
        val productId = requireArguments()["PRODUCT_ID"] as String
        val parentCategory = requireArguments()["PARENT_CATEGORY"] as ShopCategory

        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(shape = bottomDialogRoundedShape),
                        color = MaterialTheme.colors.background
                    ) {
                        CheckoutOrderBottomScreen(
                            productId = productId,
                            parentCategory = parentCategory.toShowParentCategory(),
                            requireAuthorization = false,
                            listener = object : CheckoutOrderBottomScreenListener {
                                override fun onProductBuyConfirm() {
                                    // The flag is written into the previous back stack entry
                                    // before popping, so the screen underneath can read the
                                    // payment result once it is shown again. If there is no
                                    // previous entry, nothing is written.
                                    navController.previousBackStackEntry?.savedStateHandle?.set("SUCCESSFUL_PAYMENT", true)
                                    navController.popBackStack()
                                }

                                // A non-null orderId opens the order-failed screen with that id. A
                                // null id opens the general order screen instead.
                                override fun onNeedSwitchToOrderTab(orderId: String?) {
                                    if (orderId != null) {
                                        val bundle = bundleOf("EXTRA_ORDER_ID" to orderId)
                                        navController.safeNavigate(R.id.action_buyShopProductFragment_to_orderFailedFragment, bundle)
                                    } else {
                                        navController.safeNavigate(R.id.action_buyShopProductFragment_to_orderFragment)
                                    }
                                }

                                override fun onAddPaymentMethodClick() {
                                    // SHOP is recorded as the source of the missing payment
                                    // information before the add-payment dialog opens.
                                    adjustHelper.setCurrentMissingPaymentInformationSource(AdjustHelper.Companion.MissingInformationSource.SHOP)
                                    navController.safeNavigate(R.id.action_buyShopProductFragment_to_paymentMethodAddBottomDialogFragment)
                                }

                                override fun onNeedSwitchToPaymentSettings() {
                                    // Navigates straight to a destination id rather than through
                                    // an action, and uses plain navigate rather than safeNavigate.
                                    navController.navigate(R.id.paymentMethodFragment)
                                }

                                override fun onAddShippingAddressClick() {
                                    adjustHelper.setCurrentMissingShippingInformationSource(AdjustHelper.Companion.MissingInformationSource.SHOP)
                                    navController.safeNavigate(R.id.action_buyShopProductFragment_to_shippingAddressAddBottomDialogFragment)
                                }

                                override fun onBack() {
                                    // Leaving without buying reports false under the same key that
                                    // a confirmed purchase sets to true.
                                    navController.previousBackStackEntry?.savedStateHandle?.set("SUCCESSFUL_PAYMENT", false)
                                    navController.popBackStack()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved here because findNavController walks up from a view that is already attached to
        // its NavHost.
        navController = Navigation.findNavController(view)
        // Scoping the provider to this fragment ties the view model to this fragment, so the same
        // instance survives configuration changes.
        val checkoutOrderViewModel = ViewModelProvider(this).get(CheckoutOrderViewModel::class.java)
        val shopId = requireArguments()["SHOP_ID"] as String
        checkoutOrderViewModel.shopId = shopId
        // This is read again from the same argument that onCreateView casts, so the view model
        // gets the category's primary color.
        val parentCategory = requireArguments()["PARENT_CATEGORY"] as ShopCategory
        checkoutOrderViewModel.primaryColor = parentCategory.primaryColor

        adjustHelper.trackOpenCheckout(AdjustHelper.Companion.CheckoutOpenSource.SHOP)
    }
}
