/*
 * Renders one giveaway as a card built entirely from a GiveawayUiState: an optional action button,
 * a title row with the participant count, the product name, and a bottom row with a countdown and
 * an optional type label. The card keeps no state of its own, and its only outgoing event is
 * onClick, passed straight to the button. The three previews build fixed states showing a disabled
 * button, an enabled button, and no button with a label instead.
 */
package video.joinbits.ui.show.giveaway

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bugsnag.android.Bugsnag

import org.joda.time.DateTime

import video.joinbits.R
import video.joinbits.core.crash.wrappers.GiveawayTimerError
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.buttons.SimpleButton
import video.joinbits.ui.common.compose.timers.RunningTimer
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite130
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.transparent

/**
 * Stateless composable: every visible value comes from uiState, so showing a change means passing
 * a new GiveawayUiState. The caller's modifier is applied first, and then full width and padding
 * are added on top of it.
 */
@Composable
fun GiveawayCard(
    uiState: GiveawayUiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Space.superLarge, Space.medium, Space.superLarge, Space.superLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weighted spacer takes the free width and pushes the button to the end of the
            // row; when there is no button, the row holds only this spacer.
            Spacer(modifier = Modifier.weight(1f))
            // Visibility and enabled state are separate flags, so the button can be shown but
            // disabled, as in GiveawayCardPreview.
            if (uiState.canParticipate) {
                SimpleButton(
                    textRes = uiState.textButtonResId,
                    enabled = uiState.isButtonEnabled,
                    modifier = Modifier.animateContentSize(),
                    onClick = onClick
                )
            }
        }
        Spacer(modifier = Modifier.height(Space.medium))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weight gives the title the width left over after the icon and spacer, so the
            // participant count stays at the end; long titles wrap to at most two lines.
            Text(
                text = stringResource(R.string.show_giveaway_title),
                modifier = Modifier.weight(1f),
                color = offWhite150,
                maxLines = 2,
                style = Style.Common.body2
            )
            Spacer(modifier = Modifier.width(Space.medium))
            GiveawayParticipantsIcon(number = uiState.participantCount)
        }
        Spacer(modifier = Modifier.height(Space.small))

        Text(
            text = uiState.productName,
            color = offWhite130,
            maxLines = 2,
            style = Style.Common.callout1
        )
        Spacer(modifier = Modifier.height(Space.medium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null endDate falls back to serverTime, so the timer gets equal end and server
            // times instead of a null. Each time RunningTimer calls onFinish, a GiveawayTimerError
            // carrying uiState.id is sent to Bugsnag.
            RunningTimer(
                endDate = uiState.endDate ?: uiState.serverTime,
                serverTime = uiState.serverTime,
                onFinish = {
                    Bugsnag.notify(GiveawayTimerError(uiState.id))
                }
            )
            // Pushes the type label to the end of the row, opposite the timer.
            Spacer(modifier = Modifier.weight(1f))
            // The label is drawn only when a resource id is present; the 20dp start padding keeps
            // it apart from the timer.
            uiState.typeLabelTextResInt?.let {
                Text(
                    text = stringResource(id = it),
                    modifier = Modifier.padding(start = 20.dp),
                    color = offWhite150,
                    textAlign = TextAlign.End,
                    maxLines = 2,
                    style = Style.Common.callout3
                )
            }
        }
    }
}

/**
 * State that can participate but has its button disabled, with the end set one second after now.
 */
@Preview
@Composable
fun GiveawayCardPreview() {
    VoggtThemeWithSurface(color = transparent) {
        GiveawayCard(
            GiveawayUiState(
                id = "1",
                serverTime = DateTime.now(),
                endDate = DateTime.now().plusSeconds(1),
                shouldDisplayGiveaway = true,
                canParticipate = true,
                productName = "Un produit génial",
                participantCount = 2,
                isButtonEnabled = false,
                textButtonResId = R.string.show_giveaway_register_button_title,
                typeLabelTextResInt = null,
                participants = emptyList()
            ),
            modifier = Modifier,
            onClick = {}
        )
    }
}

/**
 * Same as the first preview but with the button enabled and a three-second countdown.
 */
@Preview
@Composable
fun GiveawayCardRegisteredPreview() {
    VoggtThemeWithSurface(color = transparent) {
        GiveawayCard(
            GiveawayUiState(
                id = "1",
                serverTime = DateTime.now(),
                endDate = DateTime.now().plusSeconds(3),
                shouldDisplayGiveaway = true,
                canParticipate = true,
                productName = "Un produit génial",
                participantCount = 2,
                isButtonEnabled = true,
                textButtonResId = R.string.show_giveaway_register_button_title,
                typeLabelTextResInt = null,
                participants = emptyList()
            ),
            modifier = Modifier,
            onClick = {}
        )
    }
}

/**
 * With canParticipate false the button is hidden, and the non-null typeLabelTextResInt shows the
 * error label at the end of the timer row.
 */
@Preview
@Composable
fun GiveawayCardCannotParticipatePreview() {
    VoggtThemeWithSurface(color = transparent) {
        GiveawayCard(
            GiveawayUiState(
                id = "1",
                serverTime = DateTime.now(),
                endDate = DateTime.now().plusSeconds(12),
                shouldDisplayGiveaway = true,
                canParticipate = false,
                productName = "Un produit génial",
                participantCount = 2,
                isButtonEnabled = false,
                textButtonResId = R.string.show_giveaway_register_button_title,
                typeLabelTextResInt = R.string.show_giveaway_error_register,
                participants = emptyList()
            ),
            modifier = Modifier,
            onClick = {}
        )
    }
}
