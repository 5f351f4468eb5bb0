/*
 * Shows a scrollable bottom-sheet explanation of a payment pre-authorization, worded for either an
 * auction bid or an instant buy. The caller supplies the amount, the authorization state and the
 * click callback, and the screen keeps no state of its own. The `source` value is checked
 * separately at each text that differs, so the title, subtitle, second info row, button title and
 * terms line always match the same mode. The amount is formatted into the subtitle and the terms
 * line. The button's spinner follows the state passed in.
 */
package video.joinbits.ui.show.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import video.joinbits.R
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.common.compose.buttons.PrimaryLoadingButton
import video.joinbits.ui.common.compose.dialogs.BottomDialogTopLine
import video.joinbits.ui.show.bottom.AuthorizationSource.BID
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

/**
 * Stateless: a parent has to recompose it with a new `bidAuthorizationState` for the loading
 * spinner to change. Any `source` other than `BID` gets the instant-buy wording, so a new
 * `AuthorizationSource` value would silently fall into that branch.
 */
@Composable
fun BidAuthorizationScreen(
    source: AuthorizationSource,
    amount: String,
    bidAuthorizationState: BidAuthorizationState,
    parentCategory: ShowParentCategory,
    onPreBid: () -> Unit,
) {
    // Keying the effect on `Unit` runs the log once each time the screen enters composition, not
    // on every recomposition. Leaving composition and coming back logs it again.
    LaunchedEffect(Unit) { logScreenStarted("BidAuthorisationScreen") }
    // The padding comes after `verticalScroll`, so it sits inside the scrolling content and
    // scrolls with it. There is no top padding because the handle below adds its own.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = Space.extraLarge,
                end = Space.extraLarge,
                bottom = Space.extraLarge,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // `align(CenterHorizontally)` overrides the column's `Start` alignment for this handle
        // only. Every other child stays left-aligned.
        BottomDialogTopLine(
            modifier = Modifier
                .padding(Space.large)
                .align(Alignment.CenterHorizontally),
        )
        // Example: with `source == BID` the auction title is shown, and with any other source the
        // instant-buy title is shown.
        Text(
            text =
            stringResource(
                id = if (source == BID) {
                    R.string.payment_method_pre_authorization_auction_title
                } else {
                    R.string.payment_method_pre_authorization_instant_buy_title
                },
            ),
            style = Style.Common.title3.copy(color = offWhite150),
        )
        Spacer(modifier = Modifier.height(height = Space.small))
        // `amount` is passed as a format argument, so it appears already formatted exactly as the
        // caller built it, for example a currency string. This composable does no number
        // formatting itself.
        Text(
            text = stringResource(
                id = if (source == BID) {
                    R.string.payment_method_pre_authorization_auction_subtitle
                } else {
                    R.string.payment_method_pre_authorization_instant_buy_subtitle
                },
                amount,
            ),
            style = Style.Common.body3.copy(color = offWhite150, lineHeight = 24.sp),
        )
        Spacer(modifier = Modifier.height(height = Space.large))
        // The three benefit rows share one layout: a 16dp icon, a small gap, then body text. Only
        // the second row's text depends on `source`.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null `contentDescription` makes accessibility services skip the icon, so only the
            // text next to it is announced.
            Icon(
                painter = painterResource(id = R.drawable.ic_validated),
                contentDescription = null,
                modifier = Modifier.size(size = 16.dp),
                tint = offWhite150,
            )
            Spacer(modifier = Modifier.width(width = Space.small))
            Text(
                text = stringResource(id = R.string.payment_method_pre_authorization_info_1),
                style = Style.Common.body3.copy(color = offWhite150, lineHeight = 24.sp),
            )
        }
        Spacer(modifier = Modifier.height(height = Space.large))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_validated),
                contentDescription = null,
                modifier = Modifier.size(size = 16.dp),
                tint = offWhite150,
            )
            Spacer(modifier = Modifier.width(width = Space.small))
            Text(
                text =
                stringResource(
                    id = if (source == BID) {
                        R.string.payment_method_pre_authorization_info_auction_2
                    } else {
                        R.string.payment_method_pre_authorization_info_instant_buy_2
                    },
                ),
                style = Style.Common.body3.copy(color = offWhite150, lineHeight = 24.sp),
            )
        }
        Spacer(modifier = Modifier.height(height = Space.large))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_validated),
                contentDescription = null,
                modifier = Modifier.size(size = 16.dp),
                tint = offWhite150,
            )
            Spacer(modifier = Modifier.width(width = Space.small))
            Text(
                text = stringResource(id = R.string.payment_method_pre_authorization_info_3),
                style = Style.Common.body3.copy(color = offWhite150, lineHeight = 24.sp),
            )
        }
        Spacer(modifier = Modifier.height(height = Space.superLarge))
        // The title is resolved before the button so it follows the same `BID` or other choice as
        // the texts above.
        val nextButtonTitle = stringResource(
            id = if (source == BID) {
                R.string.payment_method_pre_authorization_auction_next_button_title
            } else {
                R.string.payment_method_pre_authorization_instant_buy_next_button_title
            },
        )
        // `isLoading` is true only when the state equals `LOADING`, and every other state shows
        // the plain button. `enabled` is fixed at true, and `parentCategory` is passed through
        // unchanged.
        PrimaryLoadingButton(
            text = nextButtonTitle,
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            isLoading = bidAuthorizationState == BidAuthorizationState.LOADING,
            parentCategory = parentCategory,
            onClick = onPreBid,
        )
        Spacer(modifier = Modifier.height(height = Space.small))
        // The terms line repeats `amount` in its format arguments, so the caller's value appears
        // both here and in the subtitle. It uses the smaller callout style with a 12sp line
        // height.
        Text(
            text =
            stringResource(
                id =
                if (source == BID) {
                    R.string.payment_method_pre_authorization_auction_terms_and_conditions_description
                } else {
                    R.string.payment_method_pre_authorization_instant_buy_terms_and_conditions_description
                },
                amount,
            ),
            style = Style.Common.callout5.copy(color = offWhite150, lineHeight = 12.sp),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BidAuthorizationScreenPreview() {
    VoggtThemeWithSurface { }
}
