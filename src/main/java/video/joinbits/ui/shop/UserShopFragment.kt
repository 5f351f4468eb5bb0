/*
 * Shows one seller's shop as a Compose screen inside a fragment and wires its callbacks to
 * analytics, navigation and the view model. The seller id comes from the fragment's arguments, or
 * from deep-link arguments when that key is absent. A product tap is tracked first and then
 * navigates to product detail. A filter tap is passed to the view model, and close pops the back
 * stack. The Compose lambdas read navController and viewModel when they are invoked, and both are
 * assigned in onViewCreated, which runs after onCreateView.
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
import video.joinbits.core.deeplink.DeepLinkArguments
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.getId
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape
import javax.inject.Inject

@AndroidEntryPoint
class UserShopFragment : Hilt_UserShopFragment() {

    companion object {
        /**
         * Argument key read through getId in both onCreateView and onViewCreated.
         */
        const val SELLER_ID = "SELLER_ID"
        /**
         * Key for the product in the bundle passed to product detail.
         */
        const val PRODUCT_KEY = "PRODUCT"
    }

    @Inject
    lateinit var authenticationHelper: AuthenticationFragmentHelper

    @Inject
    lateinit var adjustHelper: AdjustHelper

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    private lateinit var viewModel: UserShopViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logScreenStarted("UserShopFragment")
        // Throws IllegalStateException if the fragment was created without an arguments bundle.
        val args = requireArguments()
        // Fall back to the seller id carried by a deep link.
        val sellerId = args.getId(SELLER_ID) ?: DeepLinkArguments.getDeepLinkSellerId(args)
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(bottomDialogRoundedShape),
                        color = MaterialTheme.colors.background
                    ) {
                        UserShopScreen(
                            sellerId = sellerId,
                            onProductClick = { shopId, product, category ->
                                adjustHelper.trackOpenProduct(
                                    product.id,
                                    AdjustHelper.Companion.ProductOpenSource.SHOP_PRODUCT_LIST
                                )

                                navController.safeNavigate(
                                    R.id.action_userShopFragment_to_ProductDetailFragment,
                                    bundleOf(
                                        "SHOP_ID" to shopId,
                                        PRODUCT_KEY to product,
                                        "PARENT_CATEGORY" to category
                                    )
                                )
                            },
                            onFilterClick = { categoryId ->
                                viewModel.onFilterClick(categoryId)
                            },
                            onClose = {
                                navController.popBackStack()
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Works here because the view passed in is by now the fragment's root inside a navigation
        // host.
        navController = Navigation.findNavController(view)
        authenticationHelper.checkForLogout(viewLifecycleOwner, navController)
        // Scoped to this fragment, so a recreated view gets the same view model instance.
        viewModel = ViewModelProvider(this)[UserShopViewModel::class.java]
        // No SELLER_ID means the id came from the deep-link fallback, so the open is tracked with
        // the DEEPLINK source.
        if (requireArguments().getId(SELLER_ID) == null) adjustHelper.trackShopOpen(AdjustHelper.Companion.ShopOpenSource.DEEPLINK)
    }
}
