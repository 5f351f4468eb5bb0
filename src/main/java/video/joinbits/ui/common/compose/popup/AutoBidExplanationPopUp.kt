/*
 * Compose popup that explains the max bid. AutoBidExplanationPopUp fills MaxBidPopUpCard with its
 * title, its description and two full-width buttons, Continue above Learn more. MaxBidPopUpCard
 * draws a dimmed full-screen backdrop with a centered rounded card: PopUpUpperCard fills the upper
 * part, and the lower part holds the text and the caller's buttons. The backdrop and the card each
 * take taps, so nothing behind the popup reacts.
 */
package video.joinbits.ui.common.compose.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.theme.Black150
import video.joinbits.ui.theme.Black160
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style

/**
 * Explains the max bid before the first one is set. Continue is the only way out: the backdrop
 * does not close it, so the step that shows it always moves on.
 */
@Composable
fun AutoBidExplanationPopUp(
    onLearnMoreCTAClick: () -> Unit,
    onContinueCTAClick: () -> Unit,
) {
    // No onBackdropClick is passed, so the default empty lambda makes backdrop taps do nothing.
    MaxBidPopUpCard(
        title = stringResource(R.string.max_bid_popup_explanation_title),
        description = stringResource(R.string.max_bid_popup_explanation_description),
    ) {
        PrimaryButton(
            text = stringResource(R.string.max_bid_popup_continue),
            modifier = Modifier.fillMaxWidth(),
            onClick = onContinueCTAClick,
        )
        Spacer(modifier = Modifier.height(Space.small))
        SecondaryButton(
            text = stringResource(R.string.max_bid_popup_learn_more),
            modifier = Modifier.fillMaxWidth(),
            onClick = onLearnMoreCTAClick,
        )
    }
}

/**
 * The dimmed backdrop and the card of the max-bid popups, as in [PromotionalIncentivePopUp]:
 * shapes on a dark upper card, then the title, the description and the buttons.
 */
@Composable
internal fun MaxBidPopUpCard(
    title: String,
    description: String,
    onBackdropClick: () -> Unit = {},
    buttons: @Composable () -> Unit,
) {
    // The backdrop covers the whole screen at 0.8 alpha and stays clickable even with an empty
    // handler, so its taps are consumed before they reach the content underneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Black150.copy(alpha = 0.8f))
            .clickable { onBackdropClick() },
    ) {
        // Padding comes before fillMaxWidth, so the card keeps side margins, and clip comes before
        // background, so its color is cut to the rounded corners. The empty detectTapGestures
        // takes taps on the card so they do not reach the backdrop's clickable.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = Space.superLarge)
                .fillMaxWidth()
                .clip(RoundedCornerShape(Space.superLarge))
                .background(Black160)
                .pointerInput(Unit) { detectTapGestures { } },
        ) {
            PopUpUpperCard(Modifier.padding(Space.extraLarge))
            // The lower section, on an off-white background, holds the title, then the description
            // with a 24 sp line height, then the buttons after a large gap.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(OffWhite150)
                    .padding(horizontal = Space.extraLarge, vertical = Space.superLarge),
            ) {
                Text(text = title, style = Style.Common.title2, color = Black160)
                Spacer(modifier = Modifier.height(Space.micro))
                Text(text = description, style = Style.Common.callout1.copy(color = Black150, lineHeight = 24.sp))
                Spacer(modifier = Modifier.height(Space.large))
                buttons()
            }
        }
    }
}

/**
 * Preview that renders the popup inside the themed surface with the two preview click handlers.
 */
@Composable
fun AutoBidExplanationPopUpPreview() {
    VoggtThemeWithSurface {
        AutoBidExplanationPopUp(AutoBidExplanationPopUpPreviewLearnMoreClick, AutoBidExplanationPopUpPreviewContinueClick)
    }
}
