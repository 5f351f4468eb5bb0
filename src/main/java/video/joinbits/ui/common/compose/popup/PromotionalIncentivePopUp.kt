/*
 * Renders a full-screen promotion popup as a Compose dialog-like overlay: a dimmed backdrop that
 * closes on tap, holding a card whose text and buttons are chosen from the promotion's type and
 * its flat or percentage info. The caller supplies onClose and, optionally, addMissingInfo.
 * Whether addMissingInfo is null decides the subtitle, whether the subtitle row and its spacing
 * appear, and which action the single bottom button runs. Two preview composables call the popup
 * with sample promotions, one of each PromotionInfo kind, covering both button paths.
 */
package video.joinbits.ui.common.compose.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Currency
import java.util.Locale
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.model.user.PromotionType
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.theme.Black150
import video.joinbits.ui.theme.Black160
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style

/**
 * Displays a promotional popup containing promotion details.
 *
 * @param promotion The promotion to display.
 * @param addMissingInfo Optional action to add missing user information if the user is missing information
 * @param onClose Callback to invoke when the popup is closed.
 *
 */
@Composable
fun PromotionalIncentivePopUp(
    promotion: Promotion,
    addMissingInfo: (() -> Unit)? = null,
    onClose: () -> Unit
) {
    // The backdrop fills the screen with Black150 at 80% alpha and calls onClose on any tap that
    // reaches it, so tapping outside the card dismisses the popup.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Black150.copy(alpha = 0.8f))
            .clickable { onClose() },
        contentAlignment = Alignment.TopStart
    ) {
        // The empty detectTapGestures handler consumes taps on the card itself, so they never
        // reach the backdrop's clickable and do not close the popup. Without it, any tap inside
        // the card outside the button would dismiss it.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = Space.superLarge)
                .fillMaxWidth()
                .clip(RoundedCornerShape(Space.superLarge))
                .background(Black160)
                .pointerInput(Unit) { detectTapGestures { } },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Upper card
            PopUpUpperCard(Modifier.padding(Space.extraLarge))

            // Main content card
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(OffWhite150)
                    .padding(horizontal = Space.extraLarge, vertical = Space.superLarge),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both values are read once here and smart-cast in the when checks below;
                // exhaustive when over promotionInfo needs no else, so PromotionInfo has exactly
                // the Flat and Percentage cases this code handles.
                val promotionType = promotion.promotionType
                val promotionInfo = promotion.promotionInfo
                // For a flat promotion the amount is a currency-formatted price; for a percentage
                // it is the bare number with a percent sign, e.g. percentage 50 gives "50%".
                val promotionAmount = when (promotionInfo) {
                    is PromotionInfo.Flat -> CurrencyUtils.formatPrice(promotionInfo.amount, promotionInfo.currency)
                    is PromotionInfo.Percentage -> "${promotionInfo.percentage}%"
                }
                // Same as promotionAmount except a percentage gets a leading minus, e.g. 50 gives
                // "-50%"; a flat amount is formatted identically in both values. Only the welcome
                // title uses this variant.
                val promotionAmountNegative = when (promotionInfo) {
                    is PromotionInfo.Flat -> CurrencyUtils.formatPrice(promotionInfo.amount, promotionInfo.currency)
                    is PromotionInfo.Percentage -> "-${promotionInfo.percentage}%"
                }

                // Campaign and Welcome get their own title strings; every other type, including
                // Referral and Referrer, falls into the else branch and uses the referral title
                // with the unsigned amount.
                val promotionTitle = when (promotionType) {
                    is PromotionType.Campaign -> {
                        stringResource(R.string.promotion_campaign_popup_title, promotionAmount)
                    }

                    is PromotionType.Welcome -> {
                        stringResource(R.string.promotion_welcome_popup_title, promotionAmountNegative)
                    }

                    else -> {
                        stringResource(R.string.promotion_referral_popup_title, promotionAmount)
                    }
                }

                Text(
                    text = promotionTitle,
                    style = Style.Common.title2,
                    color = Black160
                )

                // This micro spacer always sits under the title, even when the referral subtitle
                // block below is skipped.
                Spacer(modifier = Modifier.height(Space.micro))

                // Only referral-style promotions show the extra line naming the other user.
                if (promotionType is PromotionType.Referral || promotionType is PromotionType.Referrer) {
                    // Kotlin does not narrow promotionType to one subtype from the || check above,
                    // so this when re-tests each type to read username and needs an else branch to
                    // compile as an expression.
                    val referrerUsername = when (promotionType) {
                        is PromotionType.Referral -> promotionType.username
                        is PromotionType.Referrer -> promotionType.username
                        else -> ""
                    }
                    Text(
                        text = stringResource(R.string.promotion_referral_subtitle, referrerUsername),
                        style = Style.Common.callout1.copy(color = Black150, lineHeight = 24.sp)
                    )

                    Spacer(modifier = Modifier.height(Space.micro))
                }


                // Missing-information text takes priority over the amount-based subtitle;
                // otherwise flat and percentage promotions each get their own subtitle string.
                val promotionSubtitle = if (addMissingInfo != null) {
                    stringResource(R.string.promotion_missing_information_subtitle)
                } else {
                    when (promotionInfo) {
                        is PromotionInfo.Flat -> stringResource(R.string.promotion_popup_subtitle)
                        is PromotionInfo.Percentage -> stringResource(R.string.promotion_popup_percentage_subtitle)
                    }
                }
                // In the missing-info case the subtitle is a plain Text with no icon row and no
                // following small spacer, so the spacing before the next block differs between the
                // two branches.
                if (addMissingInfo != null) {
                    Text(
                        text = promotionSubtitle,
                        style = Style.Common.callout1.copy(color = Black150, lineHeight = 24.sp)
                    )
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The validated icon prefixes the subtitle only for percentage promotions;
                        // flat ones show the text alone inside the row.
                        if (promotionInfo is PromotionInfo.Percentage) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_validated),
                                contentDescription = "",
                                modifier = Modifier.size(12.dp),
                                tint = Black160
                            )

                            Spacer(Modifier.width(Space.mini))
                        }

                        Text(
                            text = promotionSubtitle,
                            style = Style.Common.callout1.copy(color = Black150, lineHeight = 24.sp)
                        )
                    }
                    Spacer(modifier = Modifier.height(Space.small))
                }

                // Percentage promotions carry a cap, shown here as maxAmount formatted with the
                // promotion's currency through the same formatPrice call used for flat amounts.
                if (promotionInfo is PromotionInfo.Percentage) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_promotion_gift_max_amount),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp),
                            tint = Black160
                        )

                        Spacer(Modifier.width(Space.mini))

                        Text(
                            text = stringResource(
                                R.string.promotion_popup_percentage_max_amount_subtitle,
                                CurrencyUtils.formatPrice(
                                    promotionInfo.maxAmount,
                                    promotionInfo.currency
                                )
                            ),
                            style = Style.Common.callout3.copy(color = Black150, lineHeight = 20.sp)
                        )
                    }

                    Spacer(modifier = Modifier.height(Space.small))
                }

                // Expiration date
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp),
                        tint = Black160
                    )

                    Spacer(Modifier.width(Space.mini))

                    // The expiration date is rendered through Joda's DateTime.toString with a
                    // pattern taken from a string resource and the device's default locale, then
                    // inserted into the expiration text; both the pattern and the wording can
                    // therefore vary by translation.
                    Text(
                        text = stringResource(
                            R.string.promotion_popup_expiration_date,
                            promotion.promotionExpirationDate.toString(
                                stringResource(R.string.orders_summary_date_format),
                                Locale.getDefault()
                            )
                        ),
                        style = Style.Common.callout3.copy(color = Black150, lineHeight = 20.sp)
                    )
                }

                // Every path ends with this large gap before the single action button.
                Spacer(modifier = Modifier.height(Space.large))

                // The button mirrors the subtitle choice. With addMissingInfo it runs that
                // callback and does not call onClose, so dismissing afterwards is left to the
                // caller. Without it, the thanks button just closes.
                if (addMissingInfo != null) {
                    PrimaryButton(
                        text = stringResource(R.string.promotion_missing_information_button_title),
                        onClick = { addMissingInfo() }
                    )
                } else {
                    PrimaryButton(
                        text = stringResource(R.string.shared_thanks),
                        onClick = { onClose() }
                    )
                }
            }
        }
    }
}

/**
 * Sample call for the no-missing-info path: a Campaign promotion with a flat amount of 100, giving
 * the campaign title with the formatted price, the flat subtitle without an icon, no max-amount
 * row, and the thanks button.
 */
@Composable
fun PromotionalIncentivePopUpPreview_WithoutInformation() {
    VoggtThemeWithSurface {
        PromotionalIncentivePopUp(
            promotion = Promotion(
                id = "",
                promotionType = PromotionType.Campaign,
                promotionInfo = PromotionInfo.Flat(amount = 100, currency = Currency.getInstance("USD")),
                promotionExpirationDate = DateTime(2025, 12, 31, 0, 0)
            ),
            onClose = {}
        )
    }
}

/**
 * Sample call for the missing-info path: a Welcome promotion at 50 percent with maxAmount 10000.
 * This gives the welcome title with "-50%", the missing-information subtitle, the max-amount row,
 * and the add-information button wired to an empty lambda.
 */
@Composable
fun PromotionalIncentivePopUpPreview_WithInformation() {
    VoggtThemeWithSurface {
        PromotionalIncentivePopUp(
            promotion = Promotion(
                id = "",
                promotionType = PromotionType.Welcome,
                promotionInfo = PromotionInfo.Percentage(
                    percentage = 50,
                    maxAmount = 10000,
                    currency = Currency.getInstance("GBP")
                ),
                promotionExpirationDate = DateTime(2025, 12, 31, 0, 0)

            ),
            addMissingInfo = {},
            onClose = {}
        )
    }
}
