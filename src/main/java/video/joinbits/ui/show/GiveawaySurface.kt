/*
 * Wraps the giveaway card content in a transparent Surface, so the card sits over the underlying
 * view with no background of its own.
 */
package video.joinbits.ui.show

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import video.joinbits.ui.show.giveaway.GiveawayUiState

@Composable
fun GiveawaySurface(giveaway: GiveawayUiState, fragment: ShowFragment) {
    Surface(color = Color.Transparent) {
        GiveawayCardContent(giveaway, fragment)
    }
}
