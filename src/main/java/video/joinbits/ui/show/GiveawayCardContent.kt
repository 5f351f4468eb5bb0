/*
 * Shows the giveaway card for the given UI state; a click on it is forwarded to the fragment's
 * view model.
 */
package video.joinbits.ui.show

import androidx.compose.runtime.Composable

import video.joinbits.ui.show.giveaway.GiveawayCard
import video.joinbits.ui.show.giveaway.GiveawayUiState

@Composable
fun GiveawayCardContent(giveaway: GiveawayUiState, fragment: ShowFragment) {
    GiveawayCard(
        uiState = giveaway,
        onClick = GiveawayParticipateAction(fragment),
    )
}
