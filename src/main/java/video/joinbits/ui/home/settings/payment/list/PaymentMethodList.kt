package video.joinbits.ui.home.settings.payment.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.joda.time.DateTime

import video.joinbits.R
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.payment.PaymentBrand
import video.joinbits.domain.model.payment.PaymentIdealBank
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.home.settings.common.ListItemDeleteButton
import video.joinbits.ui.home.settings.payment.PaymentMethodScaffold
import video.joinbits.ui.home.settings.payment.PaymentMethodViewModel
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Displays a list of active payment methods.
 *
 * This composable observes the [PaymentMethodViewModel]'s state to show a
 * loading indicator, an error screen, or the list of payment methods.
 *
 * Each item in the list shows the payment method's icon, label, optional
 * detail and a delete button.
 *
 * @param viewModel The [PaymentMethodViewModel] providing the data and actions.
 * @param showInDialog A boolean indicating if the list is shown within a dialog, passed to the scaffold.
 * @param onBack A lambda to be invoked when the user clicks the back button.
 * @param buttonsState The state of the buttons (enabled/disabled).
 */
@Composable
fun PaymentMethodList(
    viewModel: PaymentMethodViewModel,
    showInDialog: Boolean,
    onBack: () -> Unit,
    buttonsState: ButtonState
) {
    // Runs once when this screen enters composition, not on every recomposition, so the log and
    // the fetch happen once per visit. The retry from the error screen calls fetchPaymentMethods
    // with its default argument instead.
    LaunchedEffect(Unit) {
        logScreenStarted("PaymentMethodList")
        viewModel.fetchPaymentMethods(true)
    }

    // Binding the state to a val lets each branch smart-cast it, so the Success branch can read
    // data. States not matched here render nothing.
    when (val localPaymentMethodsState = viewModel.data.collectAsState().value) {
        is UIState.Loading -> Loader()

        is UIState.Success ->
            PaymentMethodScaffold(
                showInDialog = showInDialog,
                onBack = onBack
            ) {
                // Deletion is handed to the view model; the row disappears only once data emits a
                // new state.
                PaymentMethodListContent(localPaymentMethodsState.data, buttonsState) { method ->
                    viewModel.deletePaymentMethod(method)
                }
            }

        is UIState.Error ->
            ErrorScreen { viewModel.fetchPaymentMethods() }

        else -> {}
    }
}

/**
 * Renders every method in a plain Column, so all items are composed at once. An empty list shows
 * only the title.
 */
@Composable
fun PaymentMethodListContent(
    paymentMethods: List<PaymentMethod>,
    buttonsState: ButtonState,
    onPaymentMethodDelete: (PaymentMethod) -> Unit
) {
    val paymentMethodListTitle: String? = stringResource(R.string.payment_method_title)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.medium, bottom = Space.medium),
    ) {
        paymentMethodListTitle?.let { title ->
            SectionTitle(
                title = title,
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
            horizontalAlignment = Alignment.Start
        ) {
            // Items follow the list order and carry no key, so a deletion recomposes the items
            // that follow it.
            paymentMethods.forEach { paymentMethod ->
                PaymentMethodListItem(paymentMethod, buttonsState, onPaymentMethodDelete)
            }
        }
    }
}

/**
 * Displays a single payment method item in a list, showing an icon,
 * payment info and a delete button.
 *
 * This composable is designed to be used within a list of payment methods.
 * It adapts its appearance based on the type of [PaymentMethod] provided:
 * - For [PaymentMethod.Card], it shows a credit card icon, the card brand and the last four digits.
 * - For [PaymentMethod.PayPal] and [PaymentMethod.PaypalRecurringBilling], it shows the PayPal logo.
 *
 * @param method The [PaymentMethod] to be displayed.
 * @param buttonsState The state of the delete button (enabled/disabled).
 * @param onPaymentMethodDelete A lambda that is invoked when the delete button is clicked.
 *                              It passes the [method] that should be deleted.
 */
@Composable
private fun PaymentMethodListItem(
    method: PaymentMethod,
    buttonsState: ButtonState,
    onPaymentMethodDelete: (PaymentMethod) -> Unit
) {
    // This when is an expression with no else branch, so adding a PaymentMethod subtype stops this
    // from compiling until the new type gets a label.
    val label = when (method) {
        is PaymentMethod.Card -> method.brand.name
        is PaymentMethod.PayPal,
        is PaymentMethod.PaypalRecurringBilling -> stringResource(R.string.payment_method_paypal)

        is PaymentMethod.Ideal -> stringResource(R.string.payment_method_ideal)
        is PaymentMethod.Bancontact -> stringResource(R.string.payment_method_bancontact)
        is PaymentMethod.GooglePay -> stringResource(R.string.payment_method_google_pay)
    }

    // Card and GooglePay share one resource format filled with lastNumbers, so "6789" is formatted
    // through payment_method_last4. Ideal shows its bank label; PayPal and Bancontact get null and
    // show no second line.
    val detail = when (method) {
        is PaymentMethod.Card -> stringResource(R.string.payment_method_last4, method.lastNumbers)
        is PaymentMethod.GooglePay -> stringResource(R.string.payment_method_last4, method.lastNumbers)
        is PaymentMethod.Ideal -> method.bank.label
        else -> null
    }

    // clip comes before background so the fill follows the rounded shape, and the padding after
    // background insets the content inside that fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(largeRoundedShape)
            .background(black160)
            .padding(Space.large),
        horizontalArrangement = Arrangement.spacedBy(Space.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (method) {
            is PaymentMethod.Card -> {
                // Only the card icon is an Icon with a tint; the brand logos are drawn as Image so
                // they keep their own colours.
                Icon(
                    painter = painterResource(id = R.drawable.ic_credit_card),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = offWhite150
                )
            }

            is PaymentMethod.PayPal -> Image(
                painter = painterResource(id = R.drawable.paypal_logo),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            is PaymentMethod.PaypalRecurringBilling -> Image(
                painter = painterResource(id = R.drawable.paypal_logo),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            is PaymentMethod.Ideal -> Image(
                painter = painterResource(id = R.drawable.ideal_logo),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            is PaymentMethod.Bancontact -> Image(
                painter = painterResource(id = R.drawable.bancontact_logo),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            is PaymentMethod.GooglePay -> Image(
                painter = painterResource(id = R.drawable.ic_google_pay_watermark),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }

        // weight(1f) takes the width left over from the logo and the delete button, so the button
        // stays at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = label,
                style = Style.Common.body4.copy(color = offWhite150, lineHeight = 24.sp)
            )

            // A null detail leaves the label as the only line.
            detail?.let {
                Text(
                    text = it,
                    style = Style.Common.callout1.copy(color = black110, lineHeight = 24.sp)
                )
            }
        }
        // The button is enabled only when buttonsState is exactly ENABLED; every other value
        // disables it.
        ListItemDeleteButton({ onPaymentMethodDelete(method) }, buttonsState == ButtonState.ENABLED)
    }

}

/**
 * The previews call PaymentMethodListContent directly, so they need no view model and trigger no
 * fetch.
 */
@Preview(showBackground = true)
@Composable
fun PaymentMethodListPreview() {
    val paymentMethod = listOf(PaymentMethod.Card("id", PaymentBrand.VISA, "6789", DateTime.now(), false))
    VoggtThemeWithSurface { PaymentMethodListContent(paymentMethod, ButtonState.ENABLED) { } }
}

@Preview(showBackground = true)
@Composable
fun PaymentMethodListPayPalPreview() {
    val paymentMethod = listOf(PaymentMethod.PayPal("", DateTime.now()))
    VoggtThemeWithSurface {
        PaymentMethodListContent(paymentMethod, ButtonState.ENABLED) { }
    }
}

@Preview(showBackground = true)
@Composable
fun PaymentMethodListIdealPreview() {
    val paymentMethod = listOf(PaymentMethod.Ideal("", PaymentIdealBank.ASN_BANK, "ASN_BANK", ""))
    VoggtThemeWithSurface {
        PaymentMethodListContent(paymentMethod, ButtonState.ENABLED) { }
    }
}

@Preview(showBackground = true)
@Composable
fun PaymentMethodListBancontactPreview() {
    val paymentMethod = listOf(PaymentMethod.Bancontact("", "banque", ""))
    VoggtThemeWithSurface {
        PaymentMethodListContent(paymentMethod, ButtonState.ENABLED) { }
    }
}
