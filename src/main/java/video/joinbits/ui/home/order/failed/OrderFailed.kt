/*
 * Shows an order whose payment failed. The screen has a banner with a back action, a title with
 * the order's legacy id, a scrollable order card, and then either an actions section or a success
 * notice. OrderFailed builds the layout and picks the branch from RetryButtonState.
 * PaymentActionSection turns that state into the retry button's enabled and loading flags, and
 * PaymentSucceedRow is shown once the state is COMPLETED. No state is kept here: every tap goes to
 * OrderFailedScreenListener, and the caller must recompose with a new retryState for the screen to
 * change.
 */
package video.joinbits.ui.home.order.failed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.domain.model.order.OrderFailedDataModel
import video.joinbits.domain.model.order.OrderSource
import video.joinbits.domain.model.toOrderLegacyId
import video.joinbits.ui.common.compose.VoggtBanner
import video.joinbits.ui.common.compose.buttons.PrimaryButtonWithLoader
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.common.compose.cards.ErrorMessageCard
import video.joinbits.ui.common.compose.cards.PaymentInfoCard
import video.joinbits.ui.home.order.common.OrderCard
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style

@Composable
fun OrderFailed(
    orderFailed: OrderFailedDataModel,
    retryState: RetryButtonState,
    listener: OrderFailedScreenListener,
) {
    // The outer column does not scroll, so the banner and title stay in place while only the inner
    // column below scrolls.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VoggtBanner { listener.onBack() }
        Spacer(modifier = Modifier.height(Space.superLarge))

        // The title string takes the order id, converted by toOrderLegacyId, as its format
        // argument.
        Text(
            text = stringResource(
                R.string.orders_pending_title,
                orderFailed.order.id.toOrderLegacyId()
            ),
            modifier = Modifier.padding(horizontal = Space.large),
            color = offWhite150,
            style = Style.Common.title2
        )
        Spacer(modifier = Modifier.height(Space.large))

        // rememberScrollState keeps the scroll offset across recompositions, so a change in
        // retryState does not jump the list back to the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The failed-order model holds a single product, so it is wrapped in a one-item list.
            // The card's currency for all amounts is the order's shipping currency.
            OrderCard(
                seller = orderFailed.order.seller,
                showName = orderFailed.order.showName,
                orderSource = orderFailed.order.orderSource,
                date = orderFailed.order.date,
                status = orderFailed.order.status,
                products = listOf(orderFailed.order.product),
                shippingAmount = orderFailed.order.shippingAmount,
                promotionAmount = orderFailed.order.promotionAmount,
                currency = orderFailed.order.shippingCurrency,
                totalAmount = if (orderFailed.order.orderSource == OrderSource.SHOW) {
                    // Only SHOW orders add shipping to the total. With a product amount of 20 and
                    // shipping of 5, a SHOW order displays 25 and any other source displays 20.
                    // promotionAmount goes to the card separately and is not subtracted here.
                    orderFailed.order.product.amount + orderFailed.order.shippingAmount
                } else {
                    orderFailed.order.product.amount
                },
                displayOrderSummary = true,
                onSellerProfileClicked = { listener.onSellerProfileClicked(it) }
            )

            Spacer(modifier = Modifier.height(Space.large))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every state other than COMPLETED shows the action and information sections.
                // COMPLETED replaces all of them with PaymentSucceedRow.
                if (retryState != RetryButtonState.COMPLETED) {
                    Text(
                        text = stringResource(R.string.orders_pending_actions_section_title),
                        color = offWhite150,
                        style = Style.Common.title2
                    )
                    Spacer(modifier = Modifier.height(Space.superLarge))

                    // The type check smart-casts retryState, so the ERROR state's errorMessage can
                    // be read. It is shown above the payment card and buttons.
                    if (retryState is RetryButtonState.ERROR) {
                        ErrorMessageCard(
                            title = R.string.orders_pending_retry_payment_failure_title,
                            description = R.string.orders_pending_payment_description,
                            errorMessage = retryState.errorMessage
                        )

                        Spacer(modifier = Modifier.height(Space.large))
                    }

                    // The payment card and its spacer appear only when a payment method is
                    // present. Tapping the card fires the same listener call as the
                    // update-payment-method button.
                    orderFailed.paymentMethod?.let {
                        PaymentInfoCard(
                            payment = it,
                            onClick = { listener.onChangePaymentMethod() }
                        )
                        Spacer(modifier = Modifier.height(Space.large))
                    }

                    // PaymentActionSection has no container of its own, so its buttons and spacers
                    // are laid out directly in this column.
                    PaymentActionSection(listener, retryState)

                    Spacer(modifier = Modifier.height(Space.extraLarge))

                    Text(
                        text = stringResource(R.string.orders_pending_information_section_title),
                        color = offWhite150,
                        style = Style.Common.title2
                    )
                    Spacer(modifier = Modifier.height(Space.superLarge))

                    Text(
                        text = stringResource(R.string.orders_pending_information_section_description),
                        modifier = Modifier
                            .clip(largeRoundedShape)
                            .background(black160)
                            .padding(Space.large),
                        color = black120,
                        style = Style.Common.body3,
                        lineHeight = 24.sp,
                    )
                } else {
                    // Reached only when retryState equals COMPLETED, so the retry controls are
                    // gone once payment has gone through.
                    PaymentSucceedRow()
                }
            }
        }
    }
}

@Composable
fun PaymentActionSection(
    listener: OrderFailedScreenListener,
    retryState: RetryButtonState,
) {
    // Only LOADING shows the spinner. Every state except DISABLE leaves the button enabled, so
    // LOADING and ERROR both keep it enabled, with LOADING also flagged as loading.
    val isLoading = retryState is RetryButtonState.LOADING
    val isEnabled = retryState !is RetryButtonState.DISABLE

    PrimaryButtonWithLoader(
        text = stringResource(R.string.orders_pending_retry_payment_button_title),
        modifier = Modifier.fillMaxWidth(),
        enabled = isEnabled,
        isLoading = isLoading,
        onClick = { listener.onRetryPayment() },
    )
    Spacer(modifier = Modifier.height(Space.medium))

    // Both secondary buttons ignore retryState, so changing the payment method and contacting
    // support stay available in every state this section is shown in.
    SecondaryButton(
        text = stringResource(R.string.orders_pending_update_payment_method_button_title),
        modifier = Modifier.fillMaxWidth(),
        onClick = { listener.onChangePaymentMethod() }
    )

    Spacer(modifier = Modifier.height(Space.medium))

    SecondaryButton(
        text = stringResource(R.string.orders_contact_us_button_title),
        modifier = Modifier.fillMaxWidth(),
        onClick = { listener.onContactSupport() }
    )
}

@Composable
fun PaymentSucceedRow() {
    // The column is centred horizontally and each text is centre-aligned, so both lines sit in the
    // middle of the rounded card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(largeRoundedShape)
            .background(black160)
            .padding(vertical = Space.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.orders_pending_retry_payment_success_title),
            color = offWhite150,
            textAlign = TextAlign.Center,
            style = Style.Common.callout2
        )

        Spacer(modifier = Modifier.height(Space.small))

        Text(
            text = stringResource(R.string.orders_pending_retry_payment_success_description),
            color = offWhite150,
            textAlign = TextAlign.Center,
            style = Style.Common.callout2
        )
    }
}
