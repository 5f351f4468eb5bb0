/*
 * Renders a full-width rounded card that summarises a PaymentMethod, or shows an add-payment
 * prompt when the method is null. Whether the method is null decides the card's modifier, and with
 * it clickability, and whether a trailing arrow appears. Two when expressions over the sealed type
 * pick the title and optional subtitle, and an if-chain picks the leading 24dp image. The preview
 * functions render the null prompt and several variants inside VoggtThemeWithSurface.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.payment.PaymentBrand
import video.joinbits.domain.model.payment.PaymentIdealBank
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Card showing a payment method, or a prompt to add one when there is none.
 * The card is only clickable when no payment method is set.
 */
@Composable
fun PaymentInfoCard(payment: PaymentMethod?, parentCategory: ShowParentCategory? = null, onClick: () -> Unit) {
    // Clip comes before background so the rounded shape bounds the fill. Only this null branch
    // adds clickable, so a card that already shows a method ignores taps.
    val cardModifier = if (payment == null) {
        Modifier.fillMaxWidth()
            .clip(largeRoundedShape)
            .background(black160)
            .clickable(onClick = onClick)
    } else {
        Modifier.fillMaxWidth()
            .clip(largeRoundedShape)
            .background(black160)
    }
    // Padding is applied after clip and background, so it insets the content inside the coloured
    // shape rather than adding space outside it.
    Box(modifier = cardModifier.padding(Space.large)) {
        Row (
            horizontalArrangement = Arrangement.spacedBy(Space.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // As an expression this when must cover every subtype plus null. A Card title is the
            // brand's enum name as-is, e.g. VISA gives "VISA", not a localised string. PayPal and
            // PaypalRecurringBilling share one label.
            val title = when (payment) {
                is PaymentMethod.Card -> payment.brand.name
                is PaymentMethod.PayPal,
                is PaymentMethod.PaypalRecurringBilling -> stringResource(R.string.payment_method_paypal)
                is PaymentMethod.Ideal -> stringResource(R.string.payment_method_ideal)
                is PaymentMethod.Bancontact -> stringResource(R.string.payment_method_bancontact)
                null -> stringResource(R.string.shared_add_payment_method)
                is PaymentMethod.GooglePay -> stringResource(R.string.payment_method_google_pay)
            }

            // Card and GooglePay format lastNumbers into the same last-4 string, e.g. "6789".
            // Ideal shows the bank's label. The remaining cases yield null, which hides the second
            // line below.
            val subTitle = when (payment) {
                is PaymentMethod.Card -> stringResource(R.string.payment_method_last4, payment.lastNumbers)
                is PaymentMethod.GooglePay -> stringResource(R.string.payment_method_last4, payment.lastNumbers)
                is PaymentMethod.Ideal -> payment.bank.label
                is PaymentMethod.Bancontact,
                is PaymentMethod.PayPal,
                is PaymentMethod.PaypalRecurringBilling,
                null -> null
            }

            // Brand logos are drawn as Image so they keep their own colours. Only the fallback
            // branch uses a tinted Icon.
            if (payment is PaymentMethod.PayPal) {
                Image(
                    painter = painterResource(id = R.drawable.paypal_logo),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            } else if (payment is PaymentMethod.Ideal) {
                Image(
                    painter = painterResource(id = R.drawable.ideal_logo),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            } else if (payment is PaymentMethod.Bancontact) {
                Image(
                    painter = painterResource(id = R.drawable.bancontact_logo),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            } else if (payment is PaymentMethod.GooglePay) {
                Image(
                    painter = painterResource(id = R.drawable.ic_google_pay_watermark),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            } else {
                // This branch is reached for null, Card and PaypalRecurringBilling. The tint comes
                // from the parent category's primaryColor when a category is given, otherwise
                // offWhite150.
                Icon(
                    painter = painterResource(id = R.drawable.ic_credit_card),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = parentCategory?.let { Color(it.primaryColor) } ?: offWhite150
                )
            }
            // weight(1f) makes the text column take all remaining row width, which pushes the
            // optional arrow to the end edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = Style.Common.callout2.copy(color = offWhite150, lineHeight = 21.sp)
                )

                // When the subtitle is null only the title line is emitted, so the row shrinks to
                // a single line of text.
                subTitle?.let {
                    Text(
                        text = it,
                        style = Style.Common.callout1.copy(color = black110, lineHeight = 18.sp)
                    )
                }
            }
            // The arrow appears exactly when the card is clickable, because both depend on payment
            // being null.
            if (payment == null) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_next),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = offWhite150
                )
            }
        }
    }
}

@Preview
@Composable
fun PaymentInfoCardPreview() {
    VoggtThemeWithSurface {
        // With a null payment this previews the clickable prompt with its arrow; the empty lambda
        // ignores clicks.
        PaymentInfoCard(payment = null) {}
    }
}

@Preview
@Composable
fun PaymentInfoCardCardPreview() {
    // Should preview the title "VISA", a last-4 subtitle built from "6789" and the tinted
    // credit-card icon.
    val method = PaymentMethod.Card("id", PaymentBrand.VISA, "6789", DateTime.now(), false)
    VoggtThemeWithSurface {
        PaymentInfoCard(payment = method) {}
    }
}

@Preview
@Composable
fun PaymentInfoCardPayPalPreview() {
    // PayPal has no subtitle, so this previews a single title line beside the PayPal logo.
    val method = PaymentMethod.PayPal("id", DateTime.now())
    VoggtThemeWithSurface {
        PaymentInfoCard(payment = method) {}
    }
}

@Preview
@Composable
fun PaymentInfoCardIdealPreview() {
    // Previews the iDEAL logo with the REVOLUT bank label as subtitle.
    val method = PaymentMethod.Ideal("id", PaymentIdealBank.REVOLUT, "name", "email")
    VoggtThemeWithSurface {
        PaymentInfoCard(payment = method) {}
    }
}

@Preview
@Composable
fun PaymentInfoCardBancontactPreview() {
    // Bancontact yields no subtitle, so only the title line is shown.
    val method = PaymentMethod.Bancontact("id", "name", "email")
    VoggtThemeWithSurface {
        PaymentInfoCard(payment = method) {}
    }
}

@Preview
@Composable
fun PaymentInfoCardGooglePayPreview() {
    // GooglePay shares the Card last-4 subtitle format but uses its own watermark image.
    val method = PaymentMethod.GooglePay("id", PaymentBrand.VISA, "6789", DateTime.now())
    VoggtThemeWithSurface {
        PaymentInfoCard(payment = method) {}
    }
}
