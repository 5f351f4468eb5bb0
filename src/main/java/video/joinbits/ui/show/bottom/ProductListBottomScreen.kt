/*
 * Shows a show's product list in a bottom sheet, choosing between an empty or error view, a loader
 * and the full list from the products state held by ProductViewModel. The search field and filter
 * chips keep their selection in local state and ask the view model to refilter, and the list
 * itself renders the view model's filtered products. Pre-bid actions go through a PreBidListener
 * object to the view model, while photo taps, restriction info and navigation go to the caller's
 * callbacks or local dialogs. A photo pager and a buy-restriction dialog are drawn above the list,
 * driven by local state and the caller's displayPhotoPager transition.
 */
package video.joinbits.ui.show.bottom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.R
import video.joinbits.core.payment.StripeConfirmPaymentListener
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.ui.common.compose.ToastMessageListener
import video.joinbits.ui.common.compose.dialogs.BottomDialogTopLine
import video.joinbits.ui.common.compose.screens.EmptyScreen
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.common.compose.texts.SearchField
import video.joinbits.ui.show.bottom.productlist.ProductList
import video.joinbits.ui.show.product.ProductViewModel
import video.joinbits.ui.show.restriction.BuyRestrictionDialog
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.promotionPastel

/**
 * The caller owns displayPhotoPager and is expected to change it from onProductPhotosClicked and
 * onPhotoPagerClosed; this screen only reads its currentState and uses it as the pager's
 * visibility state.
 */
@Composable
fun ProductListBottomScreen(
    parentCategory: ShowParentCategory,
    displayPhotoPager: MutableTransitionState<Boolean>,
    onInstantBuyItemClicked: (String) -> Unit,
    onFollowProductClicked: (Boolean, String) -> Unit,
    onNavigateBackHome: () -> Unit,
    onProductPhotosClicked: () -> Unit,
    onPhotoPagerClosed: () -> Unit,
    onMissingInformationPopupClicked: (error: PreBidError) -> Unit,
    onLearnMoreClicked: () -> Unit,
    onProductClicked: (String) -> Unit,
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions keep the same view model and its flows.
    val productViewModel: ProductViewModel = viewModel()

    val productsState = productViewModel.products.collectAsState().value
    // The full list in productsState feeds the filter chips, while this filtered list is what
    // ProductList renders.
    val filteredProductList = productViewModel.filteredProducts.collectAsState().value

    var searchValue by remember { mutableStateOf("") }
    // Filter and search text live here, not in the view model, so they reset if this composable
    // leaves composition.
    var filter by remember { mutableStateOf(ProductListFilter.SEE_ALL) }

    val focusManager = LocalFocusManager.current
    // Non-null while a product's photos should be shown; it also carries the pivot fractions used
    // to grow the pager from the tapped spot.
    var photosToDisplay by remember { mutableStateOf<ToDisplayData?>(null) }

    val promotion = productViewModel.promotion.collectAsState().value
    var displayRestrictionInfoDialog by remember { mutableStateOf(false) }
    val prebidStep = productViewModel.prebidStep.collectAsState().value

    // Keyed on Unit, so products are requested once each time the screen enters composition, not
    // on recomposition.
    LaunchedEffect(Unit) {
        productViewModel.getProducts()
    }

    // Runs on first composition too, when photosToDisplay is still null, so onPhotoPagerClosed is
    // called once on entry and again each time photosToDisplay returns to null.
    LaunchedEffect(photosToDisplay) {
        if (photosToDisplay != null) {
            onProductPhotosClicked()
        } else {
            onPhotoPagerClosed()
        }
    }

    // Reruns only when currentState changes; once the pager's transition settles on hidden, the
    // photo data is dropped so the pager block leaves composition.
    LaunchedEffect(displayPhotoPager.currentState) {
        if (!displayPhotoPager.currentState) {
            photosToDisplay = null
        }
    }

    // Passes each payment-confirmation status from the view model's flow back to the view model.
    StripeConfirmPaymentListener(productViewModel.stripeConfirmPaymentData) { status ->
        productViewModel.onStripePaymentResult(status)
    }

    ToastMessageListener(flow = productViewModel.errorMessage)

    val scrollState = rememberScrollState()

    // For example, Success with an empty productList gives the empty icon, and Error gives the
    // warning icon; both states skip the loader and the list.
    val showEmpty =
        productsState is UIState.Error || (productsState is UIState.Success && productsState.data.productList.isEmpty())

    if (showEmpty) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .scrollable(scrollState, Orientation.Vertical)
                .nestedScroll(rememberNestedScrollInteropConnection()),
        ) {
            BottomDialogTopLine(
                modifier = Modifier
                    .padding(
                        start = Space.extraLarge,
                        top = Space.extraLarge,
                        end = Space.extraLarge,
                        bottom = .0.dp
                    )
                    .align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(Space.extraLarge))

            // Only icon and description differ between error and empty; the headline string is the
            // same in both cases.
            EmptyScreen(
                modifier = Modifier,
                iconRes = if (productsState is UIState.Error) {
                    R.drawable.ic_warning
                } else {
                    R.drawable.ic_empty_product
                },
                content = stringResource(R.string.product_list_no_products_empty_description),
                description = stringResource(
                    if (productsState is UIState.Error) {
                        R.string.error_global
                    } else {
                        R.string.product_list_missing_products_empty_description
                    }
                )
            )
        }
    } else if (productsState is UIState.Loading) {
        // Loading is checked after showEmpty, so it is only reached when the state is neither
        // Error nor Success.
        Loader()
    } else {
        // Reaching here means the state is not Error, not Loading and not an empty Success; the
        // cast assumes Success is the only remaining case and throws for any other UIState
        // subtype.
        val productListDataModel = (productsState as UIState.Success).data

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .scrollable(scrollState, Orientation.Vertical)
                .nestedScroll(rememberNestedScrollInteropConnection()),
        ) {
            BottomDialogTopLine(
                modifier = Modifier
                    .padding(
                        start = Space.extraLarge,
                        top = Space.extraLarge,
                        end = Space.extraLarge,
                        bottom = .0.dp
                    )
                    .align(Alignment.CenterHorizontally)
            )

            // Typing resets the chip to SEE_ALL so the selected chip matches a list that is now
            // filtered only by text; clearing empties the text but leaves the chip as it is.
            SearchField(
                value = searchValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Space.large),
                placeholder = stringResource(R.string.product_list_search_placeholder),
                onValueChange = { productSearched ->
                    filter = ProductListFilter.SEE_ALL
                    searchValue = productSearched
                    productViewModel.filterBySearchedProducts(productSearched)
                },
                onClearClicked = {
                    searchValue = ""
                    productViewModel.filterBySearchedProducts(searchedProducts = "")
                }
            )

            ProductListFilters(
                products = productListDataModel.productList,
                parentCategory = parentCategory,
                filter = filter
            ) { filterSelected ->
                filter = filterSelected
                // Takes focus off the search field when a chip is chosen, then asks the view model
                // to filter by that chip.
                focusManager.clearFocus()
                productViewModel.filterByDefinedFilter(filterSelected)
            }

            Spacer(modifier = Modifier.height(Space.superLarge))

            // The promotion row appears only when a promotion exists and the instant-buy chip is
            // selected.
            if (promotion != null && filter == ProductListFilter.INSTANT_BUY) {
                PromotionalIncentiveRow(promotion = promotion)

                Spacer(modifier = Modifier.height(Space.large))
            }

            // Purchase permission and restriction flags come from the loaded data model, while the
            // rendered items come from the filtered flow.
            ProductList(
                products = filteredProductList,
                canPurchaseProduct = productListDataModel.buyerRestriction.canBuyProduct,
                prebidStep = prebidStep,
                primaryColor = Color(parentCategory.primaryColor),
                preBidListener = object : PreBidListener {
                    override fun onPrebidButtonClicked(productId: String) {
                        productViewModel.onPrebidButtonClicked(productId)
                    }

                    override fun onPrebidButtonCloseClicked() {
                        productViewModel.onPrebidButtonCloseClicked()
                    }

                    override fun onPrebidPopUpClicked(productId: String) {
                        productViewModel.onPrebidPopUpClicked(productId)
                    }

                    // The listener gives productId first, but placePrebid takes the cents amount
                    // first, so the arguments are swapped here.
                    override fun onMaxBidValidated(productId: String, maxBidCents: Int) {
                        productViewModel.placePrebid(maxBidCents, productId)
                    }

                    override fun onConfirmPaymentAnimationEnded() {
                        productViewModel.onConfirmPaymentAnimationEnded()
                    }

                    override fun onMaxBidMissingInformation(
                        productId: String,
                        missingInformation: PreBidError,
                    ) {
                        productViewModel.onMaxBidMissingInformation(productId, missingInformation)
                    }

                    override fun onMissingInformationPopupDismiss() {
                        productViewModel.onMissingInformationPopupDismiss()
                    }

                    // Invokes the screen callback, not this member
                    override fun onMissingInformationPopupClicked(error: PreBidError) {
                        onMissingInformationPopupClicked.invoke(error)
                    }

                    // Like the member above, this calls the screen's parameter of the same name.
                    override fun onLearnMoreClicked() {
                        onLearnMoreClicked.invoke()
                    }
                },
                onProductPhotosClicked = { productPhotoData ->
                    photosToDisplay = productPhotoData
                },
                onInstantBuyItemCLicked = onInstantBuyItemClicked,
                onRestrictionInfoClicked = {
                    displayRestrictionInfoDialog = true
                },
                onFollowProductClicked = { isFollowed, productId ->
                    onFollowProductClicked(isFollowed, productId)
                },
                onProductClicked = onProductClicked
            )
        }

        // The pager is composed only while photo data is set; for example, fractionX 0.5 and
        // fractionY 1.0 make it grow from the bottom centre, starting from scale 0.
        photosToDisplay?.let { photoData ->
            AnimatedVisibility(
                visibleState = displayPhotoPager,
                enter = scaleIn(
                    initialScale = 0f,
                    transformOrigin = TransformOrigin(
                        pivotFractionX = photoData.fractionX,
                        pivotFractionY = photoData.fractionY
                    )
                )
            ) {
                // Closing the pager tells the caller, which is expected to hide displayPhotoPager;
                // when its currentState becomes false the effect above clears photosToDisplay.
                ProductPhotosPager(
                    imageLinks = photoData.images,
                    onClose = { onPhotoPagerClosed() }
                )
            }
        }

        if (displayRestrictionInfoDialog) {
            // Remembered from false with the target set to true on every composition, so the
            // dialog fades in when it first appears; setting the flag false removes this block at
            // once and drops the state, so reopening starts from false again.
            val visibleState = remember { MutableTransitionState(false) }
            visibleState.targetState = true

            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                BuyRestrictionDialog(
                    isEuropeanBuyer = productListDataModel.buyerRestriction.isEuropeanBuyer,
                    onBackHome = onNavigateBackHome,
                    onDismiss = { displayRestrictionInfoDialog = false }
                )
            }
        }
    }
}

/**
 * Shows a gift icon followed by a text naming the promotion's value, formatted either as a price
 * in its currency or as a percentage.
 */
@Composable
fun PromotionalIncentiveRow(promotion: Promotion) {
    Row(
        modifier = Modifier
            .padding(vertical = .0.dp, horizontal = Space.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_gift),
            contentDescription = null,
            modifier = Modifier.height(16.dp),
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.width(Space.small))

        // As an expression this when must be exhaustive, so a new PromotionInfo subtype will not
        // compile until handled here; a Percentage of 15 gives "15%".
        val formattedValue = when (val info = promotion.promotionInfo) {
            is PromotionInfo.Flat -> CurrencyUtils.formatPrice(info.amount, info.currency)
            is PromotionInfo.Percentage -> "${info.percentage}%"
        }
        Text(
            text = stringResource(id = R.string.show_instant_buy_explanation, formattedValue),
            style = Style.Common.callout2.copy(color = promotionPastel),
        )
    }
}
