/*
 * Lays out a step in adding a payment method: a column with an optional section title, a
 * description, a gap and a full-width primary button. Two public entry points feed different
 * string resources into one shared private layout, so they differ only in wording. The caller owns
 * the button state and the press handling: the layout only reads the state to enable the button
 * and forwards each tap to the callback.
 */
package video.joinbits.ui.home.settings.payment.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.domain.model.ButtonState
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black100

/**
 * Passes the pre-authorization title, description and button label to the shared layout;
 * buttonState and onPreAuth go through unchanged.
 */
@Composable
fun PaymentMethodAddPaypalPreAuthorization(
    buttonState: ButtonState,
    onPreAuth: () -> Unit
) {
    OnClickPaymentAuthorization(
        buttonState,
        onPreAuth,
        title = stringResource(id = R.string.payment_method_paypal_pre_auth_title),
        description = stringResource(id = R.string.payment_method_paypal_pre_auth_description),
        buttonText = stringResource(id = R.string.payment_method_paypal_pre_auth_button_text)
    )

}

/**
 * Uses the same layout and callback contract as the pre-authorization screen; only the three
 * string resources differ.
 */
@Composable
fun PaymentMethodSetupPayPalRecurringBilling(
    buttonState: ButtonState,
    onPreAuth: () -> Unit
) {
    OnClickPaymentAuthorization(
        buttonState,
        onPreAuth,
        title = stringResource(id = R.string.payment_method_paypal_recurring_payment_title),
        description = stringResource(id = R.string.payment_method_paypal_recurring_payment_description),
        buttonText = stringResource(id = R.string.payment_method_paypal_recurring_payment_button_text),
    )

}

/**
 * title is nullable so the header can be left out; both public callers always pass a resolved
 * string, so they always show it.
 */
@Composable
private fun OnClickPaymentAuthorization(
    buttonState: ButtonState,
    onPreAuth: () -> Unit,
    title: String?,
    description: String,
    buttonText: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.medium, bottom = Space.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null title no SectionTitle is drawn, and the description starts right below the
        // outer top padding.
        title?.let {
            SectionTitle(
                title = it,
                modifier = Modifier
                    .padding(horizontal = Space.large)
                    .padding(bottom = Space.large)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Space.large),
            verticalArrangement = Arrangement.spacedBy(Space.small),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = description,
                style = Style.Common.body3.copy(
                    color = black100,
                    lineHeight = 24.sp
                ),
            )
            // Adds a larger gap on top of the column's small spacing, which separates the button
            // from the description.
            Spacer(modifier = Modifier.height(Space.extraLarge))
            // Every ButtonState value other than ENABLED disables the button, so onPreAuth cannot
            // fire in those states.
            val enabled = buttonState == ButtonState.ENABLED
            PrimaryButton(
                buttonText,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                onClick = { onPreAuth() }
            )
        }
    }
}

/**
 * Renders the pre-authorization variant with an enabled button and a no-op callback.
 */
@Preview
@Composable
fun PaymentMethodAddPaypalPreAuthorizationPreview() {
    PaymentMethodAddPaypalPreAuthorization(ButtonState.ENABLED, {})
}
