/*
 * Shows one shop product as a Compose screen inside a fragment and passes the purchase on to a buy
 * screen. The shop id, product and category come from the fragment arguments, and the buy action
 * passes the shop id, product id and category forward. The navController is assigned in
 * onViewCreated, after onCreateView has built the content. That works because the callbacks only
 * read it when invoked. In onResume, a payment result written to this entry's saved state closes
 * the screen.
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
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.shop.ShopCategory
import video.joinbits.domain.model.shop.ShopProduct
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {
    @Inject
    lateinit var adjustHelper: AdjustHelper

    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logScreenStarted("ProductDetailFragment")
        // These casts throw if an argument is absent or of another type, and requireArguments
        // throws when the fragment has no arguments at all.
        val shopId = requireArguments()[SHOP_ID_KEY] as String
        val product = requireArguments()["PRODUCT"] as ShopProduct
        val category = requireArguments()[CATEGORY_KEY] as ShopCategory
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(bottomDialogRoundedShape),
                        color = MaterialTheme.colors.background
                    ) {
                        // The buy callback records the purchase source before navigating. It then
                        // forwards only the product id, not the whole product, together with the
                        // shop id and category.
                        ProductDetailScreen(
                            product = product,
                            onBack = { navController.popBackStack() },
                            onBuyClick = {
                                adjustHelper.setCurrentPurchaseSource(AdjustHelper.Companion.PurchaseSource.SHOP)
                                val bundle = bundleOf(
                                    SHOP_ID_KEY to shopId,
                                    PRODUCT_ID_KEY to product.id,
                                    CATEGORY_KEY to category
                                )
                                navController.safeNavigate(
                                    R.id.action_productDetailFragment_to_BuyShopProductFragment,
                                    bundle
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any callback or onResume touches navController, or the lateinit access
        // throws.
        navController = Navigation.findNavController(view)
    }

    override fun onResume() {
        super.onResume()
        // The observer ignores the value, so any value stored under SUCCESSFUL_PAYMENT, including
        // false, pops this screen. It is registered again on each resume, bound to the view
        // lifecycle.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            SUCCESSFUL_PAYMENT
        )?.observe(viewLifecycleOwner) { navController.popBackStack() }
    }

    companion object {
        const val PRODUCT_ID_KEY = "PRODUCT_ID"
        const val SHOP_ID_KEY = "SHOP_ID"
        const val CATEGORY_KEY = "PARENT_CATEGORY"
        const val SUCCESSFUL_PAYMENT = "SUCCESSFUL_PAYMENT"
    }
}
