/*
 * Shows a titled list of payment-method choices and passes the tapped choice to onSelected as a
 * PaymentMethodType. The card and iDEAL rows are always shown. The Google Pay, PayPal, PayPal
 * recurring billing and Bancontact rows appear only when their flag in PaymentMethodEligibility is
 * true. The composable keeps no state, so the caller handles what happens after a choice. The
 * preview turns on every flag so that all six rows show.
 */
package video.joinbits.ui.home.settings.payment.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.payment.PaymentMethodEligibility
import video.joinbits.domain.model.payment.PaymentMethodType
import video.joinbits.ui.common.compose.buttons.ClickableRowButton
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Space

@Composable
fun PaymentMethodAddType(
    paymentMethodEligibility: PaymentMethodEligibility,
    onSelected: (PaymentMethodType) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(R.string.payment_method_create_title)
        // Padding here is vertical only. The title and the row list each add their own horizontal
        // padding, so their side insets can be changed separately.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Space.medium, top = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Space.large of bottom padding sets the title apart from the first row. The rows
            // themselves are only Space.small apart.
            SectionTitle(
                title = title,
                modifier = Modifier
                    .padding(horizontal = Space.large)
                    .padding(bottom = Space.large),
            )

            // spacedBy puts a gap only between the children that are actually emitted. When a flag
            // is false, its row leaves no empty slot. For example, with only card and iDEAL shown,
            // there is one Space.small gap between them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.small),
                horizontalAlignment = Alignment.Start
            ) {
                // stringResource is called inside the branch. The label is only looked up while
                // the row is part of the composition.
                if (paymentMethodEligibility.googlePayEnabled) {
                    val gpay = stringResource(R.string.payment_method_google_pay)
                    ClickableRowButton(
                        textContent = gpay,
                        onClick = {
                            onSelected(PaymentMethodType.GOOGLE_PAY)
                        },
                        suffixIconFirstId = R.drawable.ic_google_pay_watermark
                    )
                }

                val card = stringResource(R.string.payment_method_card)
                ClickableRowButton(
                    textContent = card,
                    onClick = {
                        onSelected(PaymentMethodType.CARD)
                    },
                    prefixIconFirstId = R.drawable.ic_credit_card
                )

                val ideal = stringResource(R.string.payment_method_ideal)
                ClickableRowButton(
                    textContent = ideal,
                    onClick = {
                        onSelected(PaymentMethodType.IDEAL)
                    },
                    suffixIconFirstId = R.drawable.ideal_logo
                )

                if (paymentMethodEligibility.paypalEnabled) {
                    val paypal = stringResource(R.string.payment_method_paypal)
                    ClickableRowButton(
                        textContent = paypal,
                        onClick = {
                            onSelected(PaymentMethodType.PAYPAL)
                        },
                        suffixIconFirstId = R.drawable.paypal_logo
                    )
                }

                // This row uses the same label and logo as the PayPal row above. When both flags
                // are true, the two rows look the same and differ only in the type passed to
                // onSelected.
                if (paymentMethodEligibility.paypalRecurringPaymentEnabled) {
                    val paypal = stringResource(R.string.payment_method_paypal)
                    ClickableRowButton(
                        textContent = paypal,
                        onClick = {
                            onSelected(PaymentMethodType.PAYPAL_RECURRING_BILLING)
                        },
                        suffixIconFirstId = R.drawable.paypal_logo
                    )
                }

                if (paymentMethodEligibility.bancontactEnabled) {
                    val bancontact = stringResource(R.string.payment_method_bancontact)
                    ClickableRowButton(
                        textContent = bancontact,
                        onClick = {
                            onSelected(PaymentMethodType.BANCONTACT)
                        },
                        suffixIconFirstId = R.drawable.bancontact_logo
                    )
                }
                // The Spacer is a child of the spacedBy column, so it is also preceded by a
                // Space.small gap. Below the last row there is Space.small, then Space.large, then
                // the outer Space.medium bottom padding.
                Spacer(modifier = Modifier.height(Space.large))
            }
        }
    }
}

/**
 * Renders inside the app theme surface with every eligibility flag true and a no-op callback. This
 * shows the full six-row list, including both PayPal rows.
 */
@Preview
@Composable
fun PaymentMethodAddTypePreview(){
    VoggtThemeWithSurface {
        PaymentMethodAddType(
            paymentMethodEligibility = PaymentMethodEligibility(
                googlePayEnabled = true,
                paypalEnabled = true,
                bancontactEnabled = true,
                paypalRecurringPaymentEnabled = true
            ),
            onSelected = {},
        )
    }
}
