/*
 * Outermost layer of the giveaway card: applies the app theme, then the transparent surface, then
 * the card.
 */
package video.joinbits.ui.show

import androidx.compose.runtime.Composable

import video.joinbits.ui.show.giveaway.GiveawayUiState
import video.joinbits.ui.theme.VoggtTheme

@Composable
fun GiveawayTheme(giveaway: GiveawayUiState, fragment: ShowFragment) {
    VoggtTheme() {
        GiveawaySurface(giveaway, fragment)
    }
}
