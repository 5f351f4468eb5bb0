/*
 * Holds the counter label lambda as one shared instance. It turns the current count into decimal
 * text in off-white, monospaced, body3 style.
 */
package video.joinbits.ui.show.giveaway

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.ppmoriMonoSpacedFamily

@Suppress("ObjectPropertyName", "MemberVisibilityCanBePrivate")
internal object ComposableSingletonsGiveawayParticipantsIcon {
    internal val `lambda-1`: @Composable (Int) -> Unit = {
        Text(
            text = it.toString(),
            color = offWhite150,
            fontFamily = ppmoriMonoSpacedFamily,
            style = Style.Common.body3
        )
    }
}
