/*
 * Shows one product's details in a dialog built with Compose and turns each user action on that
 * screen into a view-model call, an analytics event, an external link or a navigation to another
 * destination. onCreateView finds the product id, creates the view model and returns a ComposeView
 * whose listener object routes every screen event. Navigation callbacks depend on navController,
 * which is assigned in onViewCreated, after onCreateView has returned. A Compose state holding a
 * product id links the notify callback to EnableNotificationDialog: setting the id shows the
 * dialog, and clearing it hides the dialog.
 */
package video.joinbits.ui.product

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.deeplink.DeepLinkArguments
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.push.PushNotificationsHelper
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.getId
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.ui.show.bottom.AuthorizationSource
import video.joinbits.ui.show.product.dialog.EnableNotificationDialog
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape

@AndroidEntryPoint
class ExtendedProductDetailDialogFragment : Hilt_ExtendedProductDetailDialogFragment() {

    @Inject lateinit var adjustHelper: AdjustHelper
    /**
     * Assigned only in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException, so only user-triggered callbacks touch it, and those
     * run after the view exists.
     */
    private lateinit var navController: NavController
    @Inject lateinit var pushNotificationsHelper: PushNotificationsHelper
    private lateinit var viewModel: ExtendedProductDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the view is created, so a view recreated from the back stack logs the
        // screen again.
        logScreenStarted("extendedProductDetailDialogFragment")
        // Scoped to this fragment, so it survives configuration changes and is cleared when the
        // fragment is destroyed for good.
        viewModel = ViewModelProvider(this)[ExtendedProductDetailViewModel::class.java]

        // May be null when neither the arguments nor the deep-link data carry an id. The screen
        // receives it unchanged.
        val productId = retrieveId()
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    // nestedScroll with the interop connection passes scroll gestures from the
                    // Compose content to the hosting View hierarchy's nested scrolling. clip
                    // applies the rounded dialog shape to the background and the content.
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .nestedScroll(rememberNestedScrollInteropConnection())
                            .clip(bottomDialogRoundedShape),
                        color = MaterialTheme.colors.background,
                    ) {
                        // Product to follow once the user has been asked to enable notifications
                        var productIdToFollow by remember { mutableStateOf<String?>(null) }

                        ExtendedProductDetailScreen(productId, object : ExtendedProductDetailListener {
                            override fun onBackPressed() {
                                // Popping the back stack closes this dialog and returns to the
                                // previous destination.
                                navController.popBackStack()
                            }

                            // The view model takes the bid first and the product id second, the
                            // reverse of this callback's parameter order.
                            override fun onMaxBidValidated(productId: String, maxBid: Int) {
                                viewModel.placePrebid(maxBid, productId)
                            }

                            override fun onConfirmPaymentAnimationEnded() {
                                viewModel.onConfirmPaymentAnimationEnded()
                            }

                            // The shop and show branches are independent checks. With only a shop,
                            // the shop purchase screen opens. With only a show, the instant-buy
                            // sheet opens. With neither, nothing happens. With both, both
                            // navigations are requested, shop first.
                            override fun onBuyProductClick(product: ExtendedProduct) {
                                product.shop?.let {
                                    adjustHelper.setCurrentPurchaseSource(AdjustHelper.Companion.PurchaseSource.SEARCH_PRODUCT)

                                    // These keys are read by the destination, so renaming one here
                                    // breaks the hand-off.
                                    val bundle = bundleOf(
                                        "PRODUCT_ID" to product.id,
                                        "SHOP_ID" to it.id,
                                        "PARENT_CATEGORY" to it.toShopCategory(),
                                    )
                                    navController.safeNavigate(
                                        R.id.action_extendedProductDetailDialogFragment_to_BuyShopProductFragment,
                                        bundle
                                    )
                                }
                                product.show?.let {
                                    val source = AuthorizationSource.BUY
                                    adjustHelper.setCurrentPurchaseSource(AdjustHelper.Companion.PurchaseSource.SEARCH_PRODUCT)

                                    // Price and currency come straight from priceInformation. No
                                    // payment method is preselected, and the source is tagged as
                                    // BUY.
                                    val bundle = bundleOf(
                                        "EXTRA_PRODUCT_ID" to product.id,
                                        "EXTRA_PARENT_CATEGORY" to it.category.parent,
                                        "EXTRA_SHOW_ID" to it.id,
                                        "AUTHORIZATION_KEY" to false,
                                        "EXTRA_AMOUNT_ID" to product.priceInformation.price,
                                        "EXTRA_CURRENCY" to product.priceInformation.currency,
                                        "EXTRA_PAYMENT_METHOD" to null,
                                        "EXTRA_SOURCE" to source
                                    )
                                    navController.safeNavigate(
                                        R.id.action_extendedProductDetailDialogFragment_to_InstantBuyOrderBottomSheetDialogFragment,
                                        bundle
                                    )
                                }
                            }

                            // The screen passes the wanted state, so true follows the seller and
                            // false unfollows.
                            override fun onFollowSellerClick(follow: Boolean, userId: String) {
                                if (follow) {
                                    viewModel.followSeller(userId)
                                } else {
                                    viewModel.unfollowSeller(userId)
                                }
                            }

                            override fun onSeeProfileClick(userId: String) {
                                // Shares its analytics source and destination with
                                // onSellerAvatarClick, so both entry points open the same profile
                                // screen and count the same way.
                                adjustHelper.trackOpenProfile(AdjustHelper.Companion.ProfileOpenSource.SEARCH_PRODUCT)
                                navController.safeNavigate(
                                    R.id.action_extendedProductDetailDialogFragment_to_seeProfileFragment,
                                    bundleOf("EXTRA_USER_ID" to userId)
                                )
                            }

                            override fun onShowThumbnailClick(showId: String, category: ShowParentCategory?) {
                                // Uses DISCOVER_PRODUCT as the show-open source, whereas the
                                // profile and purchase callbacks use SEARCH_PRODUCT. The nullable
                                // category is put into the bundle as given.
                                adjustHelper.setCurrentShowOpenSource(AdjustHelper.Companion.ShowOpenSource.DISCOVER_PRODUCT)

                                val bundleExtra = bundleOf(
                                    "EXTRA_SHOW_ID" to showId,
                                    "EXTRA_PARENT_CATEGORY" to category
                                )
                                navController.safeNavigate(
                                    R.id.action_extendedProductDetailDialogFragment_to_showFragment,
                                    bundleExtra
                                )
                            }

                            override fun onSellerAvatarClick(userId: String) {
                                adjustHelper.trackOpenProfile(AdjustHelper.Companion.ProfileOpenSource.SEARCH_PRODUCT)
                                navController.safeNavigate(
                                    R.id.action_extendedProductDetailDialogFragment_to_seeProfileFragment,
                                    bundleOf("EXTRA_USER_ID" to userId)
                                )
                            }

                            override fun onProductNotifyClick(productId: String, follow: Boolean) {
                                // When following and product push still needs enabling, the
                                // follow request is deferred. The id is stored, which shows
                                // EnableNotificationDialog.
                                if (follow && pushNotificationsHelper.shouldEnableProductPush(requireContext().applicationContext)) {
                                    // Writing this state triggers recomposition, and the check
                                    // below then shows EnableNotificationDialog. For example, with
                                    // follow = true and push still needing to be enabled, the id
                                    // is stored and no follow request is sent yet.
                                    productIdToFollow = productId
                                } else {
                                    // Otherwise the follow flag alone decides whether to follow
                                    // or unfollow.
                                    if (follow) viewModel.followProduct(productId) else viewModel.unfollowProduct(productId)
                                }
                            }

                            // Prebid state lives in the view model, so the prebid and
                            // missing-information callbacks below only forward the event.
                            override fun onPrebidButtonClicked(productId: String) {
                                viewModel.onPrebidButtonClicked(productId)
                            }

                            override fun onPrebidButtonCloseClicked() {
                                viewModel.onPrebidButtonCloseClicked()
                            }

                            override fun onLearnMoreClicked() {
                                // Opens the FAQ link from the string resources with an ACTION_VIEW
                                // intent, so whatever app handles the URL shows it, outside this
                                // screen. The options bundle is null.
                                ContextCompat.startActivity(
                                    requireContext(),
                                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.max_bid_faq_url))),
                                    null
                                )
                            }

                            override fun onMissingInformation(
                                productId: String,
                                preBidError: PreBidError,
                            ) {
                                viewModel.onMaxBidMissingInformation(productId, preBidError)
                            }

                            override fun onMissingInformationPopupDismiss() {
                                viewModel.onMissingInformationPopupDismiss()
                            }

                            override fun onPrebidPopUpClicked(productId: String) {
                                viewModel.onPrebidPopUpClicked(productId)
                            }

                            override fun onMissingInformationPopupClicked(preBidError: PreBidError) {
                                // The view model is told about the click first, and only then does
                                // navigation follow. The error picks the destination. Any error
                                // not listed gets only the view-model call.
                                viewModel.onMissingInformationPopupClicked(preBidError)
                                when (preBidError) {
                                    // Both payment-method errors lead to the same payment-method
                                    // dialog.
                                    PreBidError.PAYMENT_METHOD_REQUIRED, PreBidError.PAYMENT_METHOD_INVALID -> {
                                        navController.safeNavigate(
                                            R.id.action_extendedProductDetailDialogFragment_to_paymentMethodBottomDialogFragment,
                                        )
                                    }

                                    // A missing shipping address opens the screen for adding an
                                    // address.
                                    PreBidError.SHIPPING_ADDRESS_REQUIRED -> {
                                        navController.safeNavigate(
                                            R.id.action_extendedProductDetailDialogFragment_to_shippingAddressAddBottomDialogFragment,
                                        )
                                    }

                                    // A failed order opens the pending-orders screen.
                                    PreBidError.FAILED_ORDER -> {
                                        navController.safeNavigate(
                                            R.id.action_extendedProductDetailDialogFragment_to_pendingOrdersFragment,
                                        )
                                    }

                                    else -> {}
                                }
                            }
                        }, true)

                        // The dialog stays in the composition only while an id is pending.
                        // Clearing the id in either lambda removes the dialog on the next
                        // recomposition.
                        if (productIdToFollow != null) {
                            EnableNotificationDialog(
                                {
                                    // On confirm, the notification settings open and the deferred
                                    // follow is sent in the same step, without waiting for the
                                    // user's choice in settings.
                                    pushNotificationsHelper.requestNotificationSettings(
                                        requireContext().applicationContext.packageName,
                                        requireActivity()
                                    )
                                    viewModel.followProduct(productIdToFollow!!)
                                    // Cleared after the follow so the dialog closes and a later
                                    // notify click starts fresh.
                                    productIdToFollow = null
                                },
                                {
                                    // Dismissing drops the pending id without following, so the
                                    // product stays unfollowed.
                                    productIdToFollow = null
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Finds the controller that owns this dialog's destination, which is what the actions
        // declared for extendedProductDetailDialogFragment are resolved against.
        navController = NavHostFragment.findNavController(this)
    }

    /**
     * requireArguments throws IllegalStateException if the fragment has no arguments bundle. The
     * plain PRODUCT_ID argument is tried first, and the deep-link lookup runs only when that
     * yields null. If both yield null, the result is null.
     */
    private fun retrieveId(): String? {
        val id = requireArguments().getId("PRODUCT_ID") ?:
            DeepLinkArguments.getDeepLinkProductIdIfExist(requireArguments())
        return id
    }
}
