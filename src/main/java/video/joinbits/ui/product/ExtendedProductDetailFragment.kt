/*
 * Shows one product's detail screen in Compose, taking the product id from the fragment arguments
 * or, failing that, from deep-link arguments. Every user action arrives through one listener
 * object; each handler either hands off to the fragment-scoped view model, records an analytics
 * source and then navigates, or opens an external web page. Following a product can be held back
 * behind a notification prompt: a remembered state holds the pending id, and the dialog shows
 * while that state is non-null. The navigation controller is only assigned in onViewCreated, after
 * onCreateView has built the content, so handlers use it only on later user input.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.joinbits.R
import video.joinbits.core.deeplink.DeepLinkArguments
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.navigation.safeNavigate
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
class ExtendedProductDetailFragment : Hilt_ExtendedProductDetailFragment() {
    @Inject lateinit var adjustHelper: AdjustHelper
    /**
     * Not injected; assigned in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException, so it must only be touched from callbacks that run
     * after the view exists.
     */
    lateinit var navController: NavController
    @Inject lateinit var pushNotificationsHelper: PushNotificationsHelper

    /**
     * Assigned on every onCreateView from the fragment's own ViewModelStore, so a recreated view
     * gets the same instance back rather than a fresh one.
     */
    lateinit var viewModel: ExtendedProductDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        logScreenStarted("ExtendedProductDetailFragment")

        // Must run before setContent, because the listener handlers and the dialog read this
        // property.
        viewModel = ViewModelProvider(this)[ExtendedProductDetailViewModel::class.java]
        // Can be null when neither the arguments nor the deep link carry an id; the screen
        // receives it unchanged.
        val productId = retrieveId()

        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    // Fills the whole window but clips to the bottom-dialog rounded shape, so the
                    // theme background is painted only inside those corners.
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(bottomDialogRoundedShape),
                        color = MaterialTheme.colors.background
                    ) {
                        // Product to follow once the user has been asked to enable notifications
                        val productIdToFollow: MutableState<String?> = remember { mutableStateOf(null) }

                        // The trailing positional false is passed as-is to the screen's last
                        // parameter.
                        ExtendedProductDetailScreen(
                            productId,
                            listener = object : ExtendedProductDetailListener {
                                // Three outcomes: follow with product push still needing enabling
                                // stores the id and defers the follow to the dialog; follow
                                // otherwise runs at once; unfollow always runs at once, whatever
                                // the push state.
                                override fun onProductNotifyClick(productId: String, follow: Boolean) {
                                    // The application context is passed to the push check rather
                                    // than the fragment context.
                                    val context =
                                        requireContext().applicationContext
                                    // When following while product push still needs enabling, only
                                    // the id is stored and no follow runs yet. The confirmation
                                    // dialog below performs the follow.
                                    if (follow && pushNotificationsHelper.shouldEnableProductPush(context)) {
                                        productIdToFollow.value = productId
                                    } else if (follow) {
                                        viewModel.followProduct(productId)
                                    } else {
                                        viewModel.unfollowProduct(productId)
                                    }
                                }

                                // Behaves the same as onSeeProfileClick: the same profile-open
                                // source and the same destination with the user id under
                                // EXTRA_USER_ID.
                                override fun onSellerAvatarClick(userId: String) {
                                    adjustHelper.trackOpenProfile(AdjustHelper.Companion.ProfileOpenSource.SEARCH_PRODUCT)
                                    navController.safeNavigate(
                                        R.id.action_extendedProductDetailFragment_to_seeProfileFragment,
                                        bundleOf("EXTRA_USER_ID" to userId),
                                    )
                                }

                                override fun onShowThumbnailClick(
                                    showId: String,
                                    category: ShowParentCategory?,
                                ) {
                                    // The show-open source is recorded before navigating, so it is
                                    // already set when the show screen opens.
                                    adjustHelper.setCurrentShowOpenSource(AdjustHelper.Companion.ShowOpenSource.DISCOVER_PRODUCT)
                                    // category is nullable; bundleOf stores a null value under the
                                    // key instead of leaving the key out.
                                    val bundle =
                                        bundleOf(
                                            "EXTRA_SHOW_ID" to showId,
                                            "EXTRA_PARENT_CATEGORY" to category,
                                        )
                                    navController.safeNavigate(
                                        R.id.action_extendedProductDetailFragment_to_showFragment,
                                        bundle,
                                    )
                                }

                                override fun onSeeProfileClick(userId: String) {
                                    adjustHelper.trackOpenProfile(AdjustHelper.Companion.ProfileOpenSource.SEARCH_PRODUCT)
                                    navController.safeNavigate(
                                        R.id.action_extendedProductDetailFragment_to_seeProfileFragment,
                                        bundleOf("EXTRA_USER_ID" to userId),
                                    )
                                }

                                override fun onFollowSellerClick(
                                    follow: Boolean,
                                    userId: String,
                                ) {
                                    // The boolean is the action to carry out, not the current
                                    // state: true follows the seller and false unfollows.
                                    if (follow) {
                                        viewModel.followSeller(userId)
                                    } else {
                                        viewModel.unfollowSeller(userId)
                                    }
                                }

                                // The shop branch and the show branch are separate let blocks,
                                // each run only when its field is non-null; with neither set, the
                                // click does nothing.
                                override fun onBuyProductClick(product: ExtendedProduct) {
                                    product.shop?.let { shop ->
                                        adjustHelper.setCurrentPurchaseSource(AdjustHelper.Companion.PurchaseSource.SEARCH_PRODUCT)
                                        // This destination reads plain keys (PRODUCT_ID, SHOP_ID,
                                        // PARENT_CATEGORY), whereas the show branch below uses
                                        // EXTRA_-prefixed keys.
                                        val bundle =
                                            bundleOf(
                                                "PRODUCT_ID" to product.id,
                                                "SHOP_ID" to shop.id,
                                                "PARENT_CATEGORY" to shop.toShopCategory(),
                                            )
                                        navController.safeNavigate(
                                            R.id.action_extendedProductDetailFragment_to_BuyShopProductFragment,
                                            bundle,
                                        )
                                    }

                                    product.show?.let { show ->
                                        val authorizationSource = AuthorizationSource.BUY
                                        adjustHelper.setCurrentPurchaseSource(AdjustHelper.Companion.PurchaseSource.SEARCH_PRODUCT)
                                        // Builds the instant-buy arguments: price and currency
                                        // come from priceInformation, the payment method is
                                        // explicitly null, AUTHORIZATION_KEY is false and the
                                        // source is BUY.
                                        val bundle =
                                            bundleOf(
                                                "EXTRA_PRODUCT_ID" to product.id,
                                                "EXTRA_PARENT_CATEGORY" to
                                                        show.category.parent,
                                                "EXTRA_SHOW_ID" to show.id,
                                                "AUTHORIZATION_KEY" to false,
                                                "EXTRA_AMOUNT_ID" to
                                                        product.priceInformation.price,
                                                "EXTRA_CURRENCY" to
                                                        product.priceInformation.currency,
                                                "EXTRA_PAYMENT_METHOD" to
                                                        null,
                                                "EXTRA_SOURCE" to
                                                        authorizationSource,
                                            )
                                        navController.safeNavigate(
                                            R.id.action_extendedProductDetailFragment_to_InstantBuyOrderBottomSheetDialogFragment,
                                            bundle,
                                        )
                                    }
                                }

                                // Pre-bid flow handlers hold no logic of their own: each passes
                                // straight to the view model, which owns the pre-bid state.
                                override fun onPrebidButtonClicked(productId: String) {
                                    viewModel.onPrebidButtonClicked(productId)
                                }

                                override fun onMissingInformation(
                                    productId: String,
                                    preBidError: PreBidError,
                                ) {
                                    // Passes the arguments through in the same order to the view
                                    // model's max-bid variant.
                                    viewModel.onMaxBidMissingInformation(productId, preBidError)
                                }

                                override fun onMissingInformationPopupClicked(preBidError: PreBidError) {
                                    // The view model is told about the popup click first, and only
                                    // then does navigation happen.
                                    viewModel.onMissingInformationPopupClicked(preBidError)

                                    // Routes by error: either payment-method error opens the
                                    // payment sheet, a missing address opens the address sheet, a
                                    // failed order opens pending orders; any other error only
                                    // reaches the view model.
                                    when (preBidError) {
                                        PreBidError.PAYMENT_METHOD_REQUIRED,
                                        PreBidError.PAYMENT_METHOD_INVALID,
                                        -> {
                                            // The AUTO_BID source is recorded for both
                                            // payment-method errors before the payment sheet
                                            // opens.
                                            adjustHelper.setCurrentMissingPaymentInformationSource(
                                                AdjustHelper.Companion.MissingInformationSource.AUTO_BID,
                                            )
                                            navController.safeNavigate(
                                                R.id.action_extendedProductDetailFragment_to_paymentMethodBottomDialogFragment,
                                            )
                                        }

                                        PreBidError.SHIPPING_ADDRESS_REQUIRED -> {
                                            adjustHelper.setCurrentMissingShippingInformationSource(
                                                AdjustHelper.Companion.MissingInformationSource.AUTO_BID,
                                            )
                                            navController.safeNavigate(
                                                R.id.action_extendedProductDetailFragment_to_shippingAddressAddBottomDialogFragment,
                                            )
                                        }

                                        PreBidError.FAILED_ORDER -> {
                                            navController.safeNavigate(R.id.action_extendedProductDetailFragment_to_pendingOrdersFragment)
                                        }

                                        else -> Unit
                                    }
                                }

                                override fun onPrebidPopUpClicked(productId: String) {
                                    viewModel.onPrebidPopUpClicked(productId)
                                }

                                override fun onMissingInformationPopupDismiss() {
                                    viewModel.onMissingInformationPopupDismiss()
                                }

                                override fun onBackPressed() {
                                    // Pops this fragment's own back-stack entry rather than going
                                    // through the activity's back dispatcher.
                                    navController.popBackStack()
                                }

                                override fun onConfirmPaymentAnimationEnded() {
                                    viewModel.onConfirmPaymentAnimationEnded()
                                }

                                override fun onMaxBidValidated(productId: String, amount: Int) {
                                    // Argument order is reversed here: amount comes first and then
                                    // the product id.
                                    viewModel.placePrebid(amount, productId)
                                }

                                override fun onPrebidButtonCloseClicked() {
                                    viewModel.onPrebidButtonCloseClicked()
                                }

                                override fun onLearnMoreClicked() {
                                    // The FAQ address comes from a string resource and is opened
                                    // with ACTION_VIEW, so an outside app such as a browser
                                    // handles it.
                                    val intent =
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(getString(R.string.max_bid_faq_url)),
                                        )
                                    ContextCompat.startActivity(requireContext(), intent, null)
                                }
                            },
                            false,
                        )

                        // Reading the state here makes this block recompose whenever the pending
                        // id changes, so setting it shows the dialog and clearing it hides the
                        // dialog.
                        if (productIdToFollow.value != null) {
                            // On confirm, the system notification settings open and the stored
                            // product is then followed. The id is cleared last, because clearing
                            // it first would make the !! read fail. On dismiss, the id is cleared
                            // without following, so the product stays unfollowed.
                            EnableNotificationDialog(
                                onConfirmClick = {
                                    val packageName =
                                        requireContext().applicationContext.packageName
                                    pushNotificationsHelper.requestNotificationSettings(
                                        packageName,
                                        requireActivity(),
                                    )
                                    viewModel.followProduct(productIdToFollow.value!!)
                                    productIdToFollow.value = null
                                },
                                onDismiss = {
                                    productIdToFollow.value = null
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Finds the controller from the view's NavHost ancestry; this can only succeed once the
        // view is in a navigation host, which is why it is done here and not in onCreateView.
        navController = Navigation.findNavController(view)
    }

    /**
     * The explicit PRODUCT_ID argument takes priority; the deep-link lookup runs only when that
     * yields null. requireArguments throws IllegalStateException if the fragment was created with
     * no arguments at all.
     */
    private fun retrieveId(): String? {
        return requireArguments().getId("PRODUCT_ID") ?: DeepLinkArguments.getDeepLinkProductIdIfExist(
            requireArguments(),
        )
    }
}
