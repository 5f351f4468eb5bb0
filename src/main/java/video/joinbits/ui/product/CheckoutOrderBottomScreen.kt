/*
 * Renders the checkout bottom sheet for buying one instant-buyable product. It shows payment and
 * shipping cards, a ticket-style order summary, an optional error card, the confirm button,
 * optional legal text and a restriction dialog. CheckoutOrderBottomScreen reads every value from
 * StateFlows on CheckoutOrderViewModel and sends each tap either to the view model (buy) or to the
 * listener (navigation). Each resume asks the view model to prepare the checkout again. When the
 * order is confirmed, all of this is replaced by a confirmation screen. OrderDetailScreen measures
 * its own halves after layout so that its ticket cut-outs match their heights.
 */
package video.joinbits.ui.product

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.R
import video.joinbits.core.coroutines.flow.filterOnEvent
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.payment.StripeConfirmPaymentListener
import video.joinbits.core.ui.compose.OnLifecycleEvent
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.settings.ShippingAddress
import video.joinbits.domain.model.show.product.instantbuy.InstantBuyableProductModel
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.ui.common.compose.buttons.PrimaryLoadingButton
import video.joinbits.ui.common.compose.cards.ErrorMessageCard
import video.joinbits.ui.common.compose.cards.PaymentInfoCard
import video.joinbits.ui.common.compose.dialogs.BottomDialogTopLine
import video.joinbits.ui.common.compose.screens.ConfirmationScreen
import video.joinbits.ui.home.order.common.DashedLine
import video.joinbits.ui.home.order.common.ticketShapeBottom
import video.joinbits.ui.home.order.common.ticketShapeTop
import video.joinbits.ui.legal.GermanAustrianLegalLinkText
import video.joinbits.ui.show.product.instantbuy.ShippingInfoCard
import video.joinbits.ui.show.restriction.BuyRestrictionDialog
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.promotionPastel

/**
 * Entry composable for the sheet. The view model owns all checkout data and the buy action. This
 * function only collects that state, keeps the local visibility flag for the restriction popup,
 * and routes clicks to the view model or the listener.
 */
@Composable
fun CheckoutOrderBottomScreen(
    productId: String,
    parentCategory: ShowParentCategory,
    requireAuthorization: Boolean,
    listener: CheckoutOrderBottomScreenListener
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse it. Each collectAsState below recomposes the screen whenever that flow
    // emits.
    val viewModel: CheckoutOrderViewModel = viewModel()
    val sellerRestriction by viewModel.sellerRestriction.collectAsState()
    val buyButtonState by viewModel.buyButtonState.collectAsState()
    val paymentMethod by viewModel.paymentMethod.collectAsState()
    val shippingAddress by viewModel.shippingAddress.collectAsState()
    val instantBuyableProduct by viewModel.instantBuyableProduct.collectAsState()
    val orderConfirmed by viewModel.orderConfirmed.collectAsState()
    val promotion by viewModel.promotion.collectAsState()
    // Held here rather than in the view model. It is set true by a view model event and set false
    // only by the dialog's onDismiss.
    val displayRestrictionPopup = remember { mutableStateOf(false) }
    // Keyed on productId, so a new product restarts the effect: it logs the screen start again and
    // re-subscribes to the restriction events. Each event that passes filterOnEvent opens the
    // popup.
    LaunchedEffect(productId) {
        logScreenStarted("InstantBuyOrderBottomScreen")
        viewModel.displayRestrictionPopUp.filterOnEvent().collect {
            displayRestrictionPopup.value = true
        }
    }
    // Called before the orderConfirmed branch, so it stays in composition whichever branch renders
    // below.
    StripeConfirmPaymentListener(viewModel.stripeConfirmPaymentData)
    // Runs on every ON_RESUME, not only the first one. The view model is therefore asked again
    // with productId and requireAuthorization each time the screen returns to the foreground.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            log("InstantBuyOrderBottomScreen") { "InstantBuyOrderBottomScreen screen is in the foreground" }
            viewModel.onCheckoutScreenReady(productId, requireAuthorization)
        }
    }

    // Remembered above the orderConfirmed branch, so the scroll position is kept while the content
    // inside the branch changes.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.large, bottom = Space.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Once orderConfirmed is true, none of the checkout content is composed. The confirmation
        // action goes straight to listener.onProductBuyConfirm.
        if(orderConfirmed) {
            ConfirmationScreen(text = stringResource(R.string.product_list_order_confirmed), iconRes = R.drawable.ic_product_buy, function = { listener.onProductBuyConfirm() })
        } else {
            if (viewModel.isInDialog()) {
                BottomDialogTopLine(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
            // The interop connection passes nested scroll deltas to a View-based scrolling parent,
            // which lets this column scroll inside a host that is not Compose.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Space.large)
                    .verticalScroll(scrollState)
                    .nestedScroll(rememberNestedScrollInteropConnection()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UserInformationScreen(paymentMethod, shippingAddress, parentCategory, listener)
                Spacer(modifier = Modifier.height(Space.extraLarge))
                // The summary and its spacer appear only after the view model has supplied the
                // product. While it is null, the payment cards sit directly above the error card
                // or the button.
                instantBuyableProduct?.let {
                    OrderSummaryScreen(it, parentCategory, promotion)
                    Spacer(modifier = Modifier.height(Space.extraLarge))
                }

                // Copied into a local val because a delegated property cannot be smart-cast. The
                // `is` check below needs a stable value to reach message, errorType and orderId.
                val errorState = buyButtonState

                if (errorState is BuyButtonState.DisableError) {
                    // A message from the state takes priority. When it is null, the ErrorType's
                    // localized fallback from getErrorMessage is shown.
                    val message = errorState.message ?: errorState.errorType.getErrorMessage()
                    ErrorMessageCard(errorMessage = message, description = R.string.orders_pending_retry_payment_failure_title, onClick = {
                        when (errorState.errorType) {
                            ErrorType.PAYMENT_FAILED -> {
                                listener.onNeedSwitchToOrderTab(errorState.orderId)
                            }

                            ErrorType.INVALID_PAYMENT -> {
                                listener.onNeedSwitchToOrderTab(errorState.orderId)
                            }

                            else -> Unit
                        }
                    })
                    Spacer(modifier = Modifier.height(Space.extraLarge))
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }

                // Enabled only for the Enable state, checked with `is`, while the spinner is shown
                // only when the state equals the Loading object. Any other state gives a disabled
                // button with no spinner.
                PrimaryLoadingButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.product_list_confirm_order),
                    enabled = buyButtonState is BuyButtonState.Enable,
                    isLoading = buyButtonState == BuyButtonState.Loading,
                    parentCategory = parentCategory,
                    onClick = {
                        instantBuyableProduct?.let {
                            // Sends the product price plus shipping, for example 1500 + 500 =
                            // 2000, in the same units that formatPrice takes as priceInCents. The
                            // tap does nothing while the product is still null.
                            viewModel.buyProduct(it.id, it.startingAmount + it.estimatedShippingFees)
                        }

                    })
                // Shown only when the restriction says the seller is German or Austrian. A null
                // sellerRestriction hides it, and a null isProfessional counts as a
                // non-professional seller.
                if (sellerRestriction?.isGermanAustrian == true) {
                    Spacer(modifier = Modifier.height(Space.superLarge))
                    GermanAustrianLegalLinkText(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterHorizontally),
                        isProfessionalSeller = sellerRestriction?.isProfessional == true,
                        showPrivacyPolicy = true
                    )
                }
            }
            if (displayRestrictionPopup.value) {
                // The transition state starts hidden and its target is set to visible during the
                // same composition. AnimatedVisibility therefore plays fadeIn each time this block
                // enters composition.
                val state = remember { MutableTransitionState(false) }
                state.targetState = true
                AnimatedVisibility(
                    visibleState = state,
                    enter = fadeIn(), // Fade in animation
                    exit = fadeOut() // Fade out animation
                ) {
                    BuyRestrictionDialog(
                        isEuropeanBuyer = viewModel.isEuropeanBuyer(),
                        onBackHome = { listener.onNeedSwitchToPaymentSettings() },
                        onDismiss = remember(displayRestrictionPopup) {
                            {
                                displayRestrictionPopup.value = false
                            }
                        }
                    )
                }

            }
        }
    }
}

/**
 * Adds the order-summary heading above OrderDetailScreen and passes all three arguments through
 * unchanged.
 */
@Composable
fun OrderSummaryScreen(
    product: InstantBuyableProductModel,
    parentCategory: ShowParentCategory,
    promotion: Promotion?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.shared_order_summary),
            color = offWhite150,
            style = Style.Common.title3,
        )
        Spacer(modifier = Modifier.height(Space.large))
        OrderDetailScreen(product, parentCategory, promotion)
    }
}

/**
 * Draws a ticket-shaped card in two halves, item lines on top and the total below, split by a
 * dashed line. Each half writes its measured height into state, and that state feeds its ticket
 * shape modifier. The first frame draws with 0.dp, then a recomposition applies the real height.
 */
@Composable
fun OrderDetailScreen(
    product: InstantBuyableProductModel,
    parentCategory: ShowParentCategory,
    promotion: Promotion?
) {
    val density = LocalDensity.current
    var detailCardHeight by remember { mutableStateOf(0.dp) }
    var totalCardHeight by remember { mutableStateOf(0.dp) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
    ) {
        Column {
            Column(
                modifier = Modifier
                    .ticketShapeBottom(detailCardHeight)
                    .padding(Space.large)
                    .fillMaxWidth()
                    .onGloballyPositioned { layoutCoordinates ->
                        detailCardHeight = with(density) { layoutCoordinates.size.height.toDp() }
                    }
            ) {
                Row {
                    // The name takes all the width the price leaves free and is cut to two
                    // ellipsized lines, so a long name never pushes the price off the row.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = product.name,
                        color = black110,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = Style.Common.callout1
                    )
                    Spacer(modifier = Modifier.width(Space.medium))
                    Text(
                        text = CurrencyUtils.formatPrice(
                            product.startingAmount,
                            product.currency
                        ), color = black110, style = Style.Common.callout1,
                        textAlign = TextAlign.Right,
                        maxLines = 1,
                    )
                }
                Spacer(modifier = Modifier.height(Space.small))
                Row {
                    Text(
                        text = stringResource(R.string.shared_shipping_fees),
                        color = black110,
                        style = Style.Common.callout1
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = CurrencyUtils.formatPrice(
                            product.estimatedShippingFees,
                            product.currency
                        ), color = black110, style = Style.Common.callout1
                    )
                }
                // Only a Flat promotion can be shown here, because both casts require
                // promotionInfo to be PromotionInfo.Flat. The discount uses the promotion's own
                // currency, not the product's.
                if (promotion != null) {
                    Spacer(modifier = Modifier.height(Space.small))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_gift),
                            contentDescription = null,
                            modifier = Modifier.height(16.dp),
                            tint = androidx.compose.ui.graphics.Color.Unspecified
                        )
                        Spacer(modifier = Modifier.width(Space.small))
                        Text(
                            text = stringResource(R.string.orders_promo_code),
                            style = Style.Common.callout1.copy(color = promotionPastel)
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = "-" + CurrencyUtils.formatPrice(
                                (promotion.promotionInfo as PromotionInfo.Flat).amount,
                                (promotion.promotionInfo as PromotionInfo.Flat).currency
                            ),
                            style = Style.Common.callout1.copy(color = promotionPastel)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(Space.micro))
            }
            // The dashed divider takes its colour from the category's primaryColor, matching the
            // category colouring used by the cards and the button.
            DashedLine(Color(parentCategory.primaryColor))
            Column(
                modifier = Modifier
                    .ticketShapeTop(totalCardHeight)
                    .padding(Space.large)
                    .fillMaxWidth()
                    .onGloballyPositioned { layoutCoordinates ->
                        totalCardHeight = with(density) { layoutCoordinates.size.height.toDp() }
                    }
            ) {
                Spacer(modifier = Modifier.height(Space.medium))
                Row {
                    // Despite its name, this is the total after the discount. For example, 1500 +
                    // 500 − 300 = 1700. When promotion is null, the nullable cast yields null and
                    // the elvis operator subtracts 0.
                    val discountAmount =
                        product.startingAmount + product.estimatedShippingFees - ((promotion?.promotionInfo as PromotionInfo.Flat?)?.amount
                            ?: 0)
                    Text(
                        text = stringResource(R.string.shared_total),
                        color = offWhite150,
                        style = Style.Common.body4
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = CurrencyUtils.formatPrice(
                            priceInCents = if (discountAmount > 0) discountAmount else 0,
                            currency = product.currency
                        ),
                        color = offWhite150,
                        style = Style.Common.body4
                    )
                }
            }
        }
    }
}

/**
 * Shows the section heading plus one card for each UIState that is a Success. Loading and error
 * states leave out their card entirely. A Success whose data is null is still passed to its card
 * together with the listener callback for adding one.
 */
@Composable
fun UserInformationScreen(
    paymentMethodUIState: UIState<PaymentMethod?>,
    shippingAddressUIState: UIState<ShippingAddress?>,
    parentCategory: ShowParentCategory,
    instantBuyOrderScreenListener: CheckoutOrderBottomScreenListener
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Space.large),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.product_list_title_payment_delivery),
            color = offWhite150,
            style = Style.Common.title3,
        )
        if (paymentMethodUIState is UIState.Success) {
            PaymentInfoCard(
                payment = paymentMethodUIState.data,
                parentCategory = parentCategory
            ) { instantBuyOrderScreenListener.onAddPaymentMethodClick() }
        }
        if (shippingAddressUIState is UIState.Success) {
            ShippingInfoCard(
                shippingAddress = shippingAddressUIState.data,
                parentCategory = parentCategory
            ) { instantBuyOrderScreenListener.onAddShippingAddressClick() }
        }
    }
}

/**
 * Composable because stringResource needs the composition's resources. Used as a value, the when
 * must cover every ErrorType to compile, so any new case needs a branch here.
 */
@Composable
fun ErrorType.getErrorMessage(): String = when (this) {
    ErrorType.GLOBAL -> stringResource(R.string.error_global)
    ErrorType.NETWORK -> stringResource(R.string.error_network)
    ErrorType.PAYMENT_FAILED -> stringResource(R.string.product_list_3D_secure_failed)
    ErrorType.INVALID_PAYMENT -> stringResource(R.string.product_list_warning_payment_pending)
}
