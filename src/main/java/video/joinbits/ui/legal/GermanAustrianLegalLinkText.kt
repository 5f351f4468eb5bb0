/*
 * Draws a single row of legal links for German and Austrian sellers: a shield icon, an underlined
 * terms-and-conditions label and, when asked, an underlined privacy-policy label. Both URLs come
 * from string resources and are resolved during composition. Each label opens its URL through the
 * platform URI handler when tapped. The four preview functions at the end render each combination
 * of the two flags.
 */
package video.joinbits.ui.legal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.black100

/**
 * A composable that displays text with clickable legal links for German and Austrian
 * jurisdictions.
 *
 * This composable renders a row containing:
 * - A warning shield icon
 * - Clickable terms and conditions link (different text based on seller type)
 * - Optional clickable privacy policy link
 *
 * @param modifier Modifier to be applied to the container
 * @param isProfessionalSeller Whether the seller is registered as a professional seller. This
 * selects the text used for the terms and conditions link.
 * @param showPrivacyPolicy Whether the privacy policy link should be displayed
 *
 */
@Composable
fun GermanAustrianLegalLinkText(
    modifier: Modifier = Modifier,
    isProfessionalSeller: Boolean,
    showPrivacyPolicy: Boolean,
) {
    // The handler is read here, in composable scope, because CompositionLocal values cannot be
    // read inside the non-composable click lambdas below, which capture this reference instead.
    val uriHandler = LocalUriHandler.current

    // stringResource is composable, so both URLs are resolved up front and captured by the click
    // lambdas. The privacy-policy URL is looked up even when showPrivacyPolicy is false and its
    // link is not shown.
    val germanTermsAndConditions = stringResource(R.string.german_terms_and_conditions_url)
    val germanPrivacyPolicy = stringResource(R.string.german_privacy_policy_url)

    // The caller's modifier comes first and wrapContentSize is applied after it. Although the row
    // aligns to the top, every child sets its own CenterVertically alignment, which overrides that
    // default.
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is fixed at 16dp and centred against the text height beside it, so it stays
        // level with a label that wraps onto two lines.
        Image(
            painter = painterResource(R.drawable.ic_tc_warning_shield),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically)
        )

        // A fixed 6dp gap separates the icon from the first label, while the gap between the two
        // labels uses the theme's small spacing.
        Spacer(modifier = Modifier.width(6.dp))

        // Terms and conditions text depends on the seller type
        Text(
            text = stringResource(
                if (isProfessionalSeller)
                    R.string.show_german_austrian_pro_seller_terms_and_conditions
                else R.string.show_german_austrian_individual_seller_terms_and_conditions
            ),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically)
                .clickable {
                    // The tap opens the resolved terms URL, whichever seller-type label is shown,
                    // so both seller types share one destination.
                    uriHandler.openUri(germanTermsAndConditions)
                },
            color = black100,
            fontSize =  12.8.sp,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )

        // When false, neither the spacer nor the second label is composed, so the row ends right
        // after the terms link with no trailing gap.
        if (showPrivacyPolicy) {
            Spacer(modifier = Modifier.width(Space.small))
            Text(
                text = stringResource(R.string.show_german_austrian_seller_privacy_policy),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // This lambda captures the privacy-policy URL resolved before the Row, not
                        // a value read at tap time.
                        uriHandler.openUri(germanPrivacyPolicy)
                    },
                color = black100,
                fontSize = 12.8.sp,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        }
    }
}

/**
 * Each preview places the component in a full-width box and centres it with BoxScope.align, which
 * overrides the box's TopStart content alignment. This one shows the individual-seller label
 * alone.
 */
@Composable
@Preview(showBackground = true)
fun IndividualSeller_WithoutPrivacyPolicy() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false
    ) {
        GermanAustrianLegalLinkText(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            isProfessionalSeller = false,
            showPrivacyPolicy = false
        )
    }
}

/**
 * Same setup as the previous preview, with the individual-seller label followed by the
 * privacy-policy link.
 */
@Composable
@Preview(showBackground = true)
fun IndividualSeller_WithPrivacyPolicy() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false
    ) {
        GermanAustrianLegalLinkText(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            isProfessionalSeller = false,
            showPrivacyPolicy = true
        )
    }
}

/**
 * Shows the professional-seller wording of the terms label with no privacy-policy link.
 */
@Composable
@Preview(showBackground = true)
fun ProfessionalSeller_WithoutPrivacyPolicy() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false
    ) {
        GermanAustrianLegalLinkText(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            isProfessionalSeller = true,
            showPrivacyPolicy = false
        )
    }
}

/**
 * Shows the professional-seller terms label together with the privacy-policy link, the widest of
 * the four rows.
 */
@Composable
@Preview(showBackground = true)
fun ProfessionalSeller_WithPrivacyPolicy() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false
    ) {
        GermanAustrianLegalLinkText(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            isProfessionalSeller = true,
            showPrivacyPolicy = true
        )
    }
}
