/*
 * Draws one full-width settings row: a rounded dark card that can hold a leading icon or image, a
 * title with an optional subtitle, optional trailing text and a trailing icon that defaults to a
 * next arrow. Each optional parameter adds its child only when it is non-null, always in the same
 * left-to-right order. The card responds to taps only when onClick is given. The preview functions
 * render the card on a dark background in a themed column, one as a full list of rows and the
 * others as single variants.
 */
package video.joinbits.ui.home.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.black200
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * startIcon and startImage are independent, so if both are set both are drawn, icon first. Passing
 * endIcon = null removes the default arrow entirely.
 */
@Composable
fun SettingsCard(
    title: String,
    subtitle: String? = null,
    endText: String? = null,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes startImage: Int? = null,
    @DrawableRes endIcon: Int? = R.drawable.ic_arrow_next,
    onClick: (() -> Unit)? = null,
) {
    // clip comes before background so the fill takes the rounded shape. clickable is added after
    // clip, so its ripple is also bounded by that shape.
    val modifier = Modifier
        .fillMaxWidth()
        .clip(largeRoundedShape)
        .background(black160)
        .let {
            // When onClick is null the chain is returned unchanged, so the card gets no ripple and
            // no click semantics.
            onClick?.let { click ->
                it.clickable(onClick = click)
            } ?: it
        }

    // The padding is chained after the clickable modifier, so the padded area is part of the tap
    // target. spacedBy puts Space.large only between children that are actually emitted.
    Row(
        modifier = modifier
            .padding(Space.superLarge),
        horizontalArrangement = Arrangement.spacedBy(Space.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        startIcon?.let {
            // Color.Unspecified keeps the drawable's own colors, such as a multicolored flag. The
            // trailing icon, by contrast, is tinted.
            Icon(
                painter = painterResource(startIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified,
            )
        }
        startImage?.let {
            // Image draws the painter with no tint at the same 24dp size, giving a second way to
            // show an untinted leading graphic.
            Image(
                painter = painterResource(startImage),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
        // weight(1f) makes this column share only the width left after the unweighted children
        // (icons and endText) are measured. This pushes the trailing items to the end edge and
        // makes a long title wrap here.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                style = Style.Common.callout2.copy(
                    color = offWhite150,
                    lineHeight = 21.sp,
                )
            )
            subtitle?.let {
                // The subtitle uses the same smaller, dimmer style as endText.
                Text(
                    text = subtitle,
                    style = Style.Common.callout1.copy(
                        color = black110,
                        lineHeight = 18.sp,
                    )
                )
            }
        }
        // endText is unweighted, so it is measured at its full width before the title column. A
        // long value therefore narrows the title column.
        endText?.let {
            Text(
                text = endText,
                style = Style.Common.callout1.copy(
                    color = black110,
                    lineHeight = 18.sp,
                )
            )
        }

        endIcon?.let {
            // The trailing icon is tinted offWhite150, the same color as the title.
            Icon(
                painter = painterResource(endIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = offWhite150,
            )
        }
    }
}

/**
 * Shows most card variants stacked together on the dark black200 background.
 */
@Composable
@Preview
fun SettingsCardReferralPreview() {
    VoggtThemeWithSurface {
        Column(
            modifier = Modifier
                .background(black200)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(Space.superExtraMedium),
        ) {
            SettingsCard(
                title = stringResource(R.string.home_settings_sell),
                onClick = {}
            )
            // spacedBy also places gaps around this Spacer. The distance between the first two
            // cards is therefore Space.extraLarge plus two Space.superExtraMedium gaps.
            Spacer(modifier = Modifier.height(Space.extraLarge))
            SettingsCard(
                title = stringResource(R.string.home_settings_payment),
                subtitle = stringResource(R.string.home_settings_add_payment_method),
                onClick = {}
            )
            // This card and the next combine a subtitle with endText, showing the trailing text
            // beside the weighted title column.
            SettingsCard(
                title = stringResource(R.string.home_settings_notifications),
                subtitle = stringResource(R.string.settings_notifications_subtitle),
                endText = stringResource(R.string.common_on),
                onClick = {}
            )
            SettingsCard(
                title = stringResource(R.string.home_settings_theme),
                subtitle = stringResource(R.string.settings_theme_subtitle),
                endText = stringResource(R.string.settings_theme_system),
                onClick = {}
            )
            // Uses the leading-icon slot, so the flag is drawn in its own colors.
            SettingsCard(
                title = stringResource(R.string.home_settings_language),
                startIcon = IC_FIRST_FLAG,
                onClick = {}
            )
            // Uses the leading-image slot instead of the icon slot.
            SettingsCard(
                title = stringResource(R.string.home_settings_referral),
                startImage = R.drawable.ic_referral,
                onClick = {}
            )
            SettingsCard(
                title = stringResource(R.string.home_settings_privacy),
                onClick = {}
            )
            SettingsCard(
                title = stringResource(R.string.home_settings_terms_of_service),
                onClick = {}
            )
            SettingsCard(
                title = stringResource(R.string.home_settings_report_bug),
                onClick = {}
            )
        }
    }
}

/**
 * Single-card preview of the untinted leading-icon variant.
 */
@Composable
@Preview
fun SettingsCardLanguagePreview() {
    VoggtThemeWithSurface {
        Column(
            modifier = Modifier
                .background(black200)
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Space.superExtraMedium),
        ) {
            SettingsCard(
                title = stringResource(R.string.home_settings_language),
                startIcon = IC_FIRST_FLAG,
                onClick = {}
            )
        }
    }
}

/**
 * Single-card preview of the title-plus-subtitle variant with the default arrow.
 */
@Composable
@Preview
fun SettingsCardPaymentPreview() {
    VoggtThemeWithSurface {
        Column(
            modifier = Modifier
                .background(black200)
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Space.superExtraMedium),
        ) {
            SettingsCard(
                title = stringResource(R.string.home_settings_payment),
                subtitle = stringResource(R.string.home_settings_add_payment_method),
                onClick = {}
            )
        }
    }
}

/**
 * Single-card preview of the startImage variant.
 */
@Composable
@Preview
fun SettingsCardImagePreview() {
    VoggtThemeWithSurface {
        Column(
            modifier = Modifier
                .background(black200)
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Space.superExtraMedium),
        ) {
            SettingsCard(
                title = stringResource(R.string.home_settings_referral),
                startImage = R.drawable.ic_referral,
                onClick = {}
            )
        }
    }
}

/**
 * Single-card preview of the plainest form: a title plus the default trailing arrow.
 */
@Composable
@Preview
fun SettingsCardSellPreview() {
    VoggtThemeWithSurface {
        Column(
            modifier = Modifier
                .background(black200)
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Space.superExtraMedium),
        ) {
            SettingsCard(
                title = stringResource(R.string.home_settings_sell),
                onClick = {}
            )
        }
    }
}

/** The flag that the language previews show. */
private val IC_FIRST_FLAG = R.drawable.ic_flag_small
