/*
 * Shows a show's product list as a Compose screen inside a bottom-sheet dialog fragment and turns
 * each action on that list into navigation, analytics calls or a follow request. onCreateView
 * copies the show id and parent category from the fragment arguments into ProductViewModel and
 * then builds the ComposeView. onViewCreated runs after that and stores the NavController that the
 * click callbacks use later. Two pieces of Compose state drive the screen: a transition state that
 * opens and closes the photo pager, which the back handler also reads, and a pending product id
 * that shows the notification dialog before a follow.
 */
package video.joinbits.ui.show.product

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Currency
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.push.PushNotificationsHelper
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.ui.show.bottom.AuthorizationSource
import video.joinbits.ui.show.bottom.ProductListBottomScreen
import video.joinbits.ui.show.product.dialog.EnableNotificationDialog
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape
import video.joinbits.ui.theme.transparent

@AndroidEntryPoint
class ProductBottomSheetDialogFragment : Hilt_ProductBottomSheetDialogFragment() {

    /**
     * Records the purchase source, missing-information source and product-open events before the
     * matching navigation call.
     */
    @Inject
    lateinit var adjustHelper: AdjustHelper

    /**
     * Decides whether following a product should first offer to turn on notifications, and opens
     * the system notification settings when the user accepts.
     */
    @Inject
    lateinit var pushNotificationsHelper: PushNotificationsHelper

    /**
     * Assigned in onViewCreated, after onCreateView returns, so only the click callbacks read it;
     * reading it during onCreateView would throw UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    /**
     * Obtained at the start of onCreateView because showId and primaryColor must be written into
     * it before the composition first reads them.
     */
    private lateinit var viewModel: ProductViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(ProductViewModel::class.java)

        val bundle = requireArguments()

        // A missing show id leaves viewModel.showId as it was rather than setting it to null.
        bundle.getString(EXTRA_SHOW_ID)?.let { showId -> viewModel.showId = showId }

        // The cast is not nullable, so this argument is required: if it is absent or of another
        // type, creating the view throws.
        val parentCategory = bundle.get(EXTRA_PARENT_CATEGORY) as ShowParentCategory
        viewModel.primaryColor = parentCategory.primaryColor

        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(bottomDialogRoundedShape)
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                        color = transparent,
                    ) {
                        // Non-null means the notification dialog below is showing for that product
                        // id, and both dialog buttons set it back to null.
                        var productIdToFollow: String? by remember {
                            mutableStateOf(null)
                        }

                        // false means the photo pager is hidden. The same object goes to the
                        // screen and to the back handler so that both see one pager state.
                        val bottomScreenState = remember {
                            MutableTransitionState(false)
                        }
                        // Keyed on Unit, so the back callback is registered once when this
                        // composition starts, not on each recomposition.
                        LaunchedEffect(Unit) {
                            overrideOnBackBehavior(bottomScreenState)
                        }

                        // The instant-buy callback forwards this fragment's checkout arguments,
                        // plus the clicked product id and the current show id, to the instant-buy
                        // sheet. AUTHORIZATION_KEY, EXTRA_CURRENCY and EXTRA_SOURCE are cast as
                        // non-null, so a click throws if any of them is missing, while the amount
                        // id and payment method may be absent.
                        ProductListBottomScreen(
                            parentCategory = parentCategory,
                            displayPhotoPager = bottomScreenState,
                            onInstantBuyItemClicked = { productId ->
                                adjustHelper.setCurrentPurchaseSource(AdjustHelper.Companion.PurchaseSource.SHOW)
                                val authorization = bundle.get("AUTHORIZATION_KEY") as Boolean
                                val amountId = bundle.get("EXTRA_AMOUNT_ID") as Int?
                                val currency = bundle.get("EXTRA_CURRENCY") as Currency
                                val paymentMethod = bundle.get("EXTRA_PAYMENT_METHOD") as PaymentMethod?
                                val source = bundle.get("EXTRA_SOURCE") as AuthorizationSource
                                navController.safeNavigate(
                                    R.id.action_productBottomSheet_to_InstantBuyOrderBottomSheetDialogFragment,
                                    bundleOf(
                                        "EXTRA_PRODUCT_ID" to productId,
                                        EXTRA_PARENT_CATEGORY to parentCategory,
                                        EXTRA_SHOW_ID to viewModel.showId,
                                        "AUTHORIZATION_KEY" to authorization,
                                        "EXTRA_AMOUNT_ID" to amountId,
                                        "EXTRA_CURRENCY" to currency,
                                        "EXTRA_PAYMENT_METHOD" to paymentMethod,
                                        "EXTRA_SOURCE" to source,
                                    ),
                                )
                            },
                            onFollowProductClicked = { followProduct, productId ->
                                if (followProduct) {
                                    // When the helper says product pushes should be enabled, the
                                    // follow is put off until the user answers the dialog;
                                    // otherwise it is sent at once.
                                    if (pushNotificationsHelper.shouldEnableProductPush(requireContext().applicationContext)) {
                                        // Writing this state recomposes the surface, which makes
                                        // the EnableNotificationDialog block below appear.
                                        productIdToFollow = productId
                                    } else {
                                        viewModel.followProduct(
                                            following = true,
                                            productId = productId,
                                            source = AdjustHelper.Companion.FollowProductSource.PRODUCT_LIST,
                                        )
                                    }
                                } else {
                                    // Unfollowing never asks about notifications and goes straight
                                    // to the view model.
                                    viewModel.followProduct(
                                        following = false,
                                        productId = productId,
                                        source = AdjustHelper.Companion.FollowProductSource.PRODUCT_LIST,
                                    )
                                }
                            },
                            onNavigateBackHome = {
                                navController.safeNavigate(
                                    R.id.action_productBottomSheet_to_feedFragment,
                                )
                            },
                            onProductPhotosClicked = {
                                bottomScreenState.targetState = true
                            },
                            onPhotoPagerClosed = {
                                bottomScreenState.targetState = false
                            },
                            onMissingInformationPopupClicked = { preBidError ->
                                viewModel.onMissingInformationPopupClicked(preBidError)
                                when (preBidError) {
                                    // The two payment errors share one path: they record AUTO_BID
                                    // as the missing-payment source and open the payment method
                                    // sheet. Any other PreBidError not listed here only reaches
                                    // the view model call above.
                                    PreBidError.PAYMENT_METHOD_REQUIRED,
                                    PreBidError.PAYMENT_METHOD_INVALID,
                                    -> {
                                        adjustHelper.setCurrentMissingPaymentInformationSource(AdjustHelper.Companion.MissingInformationSource.AUTO_BID)
                                        navController.safeNavigate(
                                            R.id.action_productBottomSheet_to_paymentMethodBottomDialogFragment,
                                        )
                                    }
                                    // A missing shipping address records AUTO_BID as the shipping
                                    // source before it opens the add-address sheet.
                                    PreBidError.SHIPPING_ADDRESS_REQUIRED -> {
                                        adjustHelper.setCurrentMissingShippingInformationSource(AdjustHelper.Companion.MissingInformationSource.AUTO_BID)
                                        navController.safeNavigate(
                                            R.id.action_productBottomSheet_to_shippingAddressAddBottomDialogFragment,
                                        )
                                    }
                                    // A failed order records no analytics and leads straight to
                                    // the pending orders screen.
                                    PreBidError.FAILED_ORDER -> {
                                        navController.safeNavigate(
                                            R.id.action_productBottomSheet_to_pendingOrdersFragment,
                                        )
                                    }
                                    else -> {
                                    }
                                }
                            },
                            onLearnMoreClicked = {
                                ContextCompat.startActivity(
                                    requireContext(),
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(getString(R.string.max_bid_faq_url)),
                                    ),
                                    null,
                                )
                            },
                            onProductClicked = { productId ->
                                adjustHelper.trackOpenProduct(productId, AdjustHelper.Companion.ProductOpenSource.SHOW_PRODUCT_LIST)
                                navController.safeNavigate(
                                    R.id.action_productBottomSheet_to_extendProductDetailDialog,
                                    bundleOf("PRODUCT_ID" to productId),
                                )
                            },
                        )

                        // Shows the dialog for as long as a product id is waiting. The smart-cast
                        // value is not used, so the callbacks below read the state again.
                        productIdToFollow?.let {
                            // Confirming opens notification settings and follows the product
                            // whether or not the user then turns notifications on, and it clears
                            // the pending id after that. Dismissing only clears the id, so the
                            // product is not followed.
                            EnableNotificationDialog(
                                onConfirmClick = {
                                    pushNotificationsHelper.requestNotificationSettings(
                                        packageName = requireContext().applicationContext.packageName,
                                        activity = requireActivity(),
                                    )
                                    viewModel.followProduct(
                                        following = true,
                                        productId = productIdToFollow!!,
                                        source = AdjustHelper.Companion.FollowProductSource.PRODUCT_LIST,
                                    )
                                    productIdToFollow = null
                                },
                                onDismiss = {
                                    productIdToFollow = null
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    // Back first hides the payment information panel if it is shown, otherwise leaves the sheet.
    private fun overrideOnBackBehavior(bottomScreenState: MutableTransitionState<Boolean>) {
        // Throws ClassCastException if the dialog of this fragment is not a BottomSheetDialog,
        // because the callback needs that dialog's own back dispatcher.
        val bottomSheetDialog = requireDialog() as BottomSheetDialog
        with(bottomSheetDialog.onBackPressedDispatcher) {
            // Bound to the view lifecycle, so the callback goes away with the view and does not
            // outlive a recreated view.
            addCallback(viewLifecycleOwner) {
                // currentState is the value the pager transition has settled on, so true means the
                // photo pager is shown. Setting targetState to false animates the pager closed and
                // keeps this sheet open.
                if (bottomScreenState.currentState) {
                    bottomScreenState.targetState = false
                } else {
                    // With no pager open, back pops this sheet off the navigation back stack.
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Argument keys that callers use to fill this sheet's arguments. The instant-buy navigation
     * also uses them to pass the same values on.
     */
    companion object {
        const val EXTRA_SHOW_ID = "EXTRA_SHOW_ID"
        const val EXTRA_PARENT_CATEGORY = "EXTRA_PARENT_CATEGORY"
    }
}
