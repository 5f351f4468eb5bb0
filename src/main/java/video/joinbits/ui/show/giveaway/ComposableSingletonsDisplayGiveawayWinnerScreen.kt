/*
 * Keeps the winner-screen composable lambdas in an object, so each one is created once and the
 * same instance is handed out every time it is referenced.
 */
package video.joinbits.ui.show.giveaway

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.ui.theme.white

@Suppress("ObjectPropertyName", "MemberVisibilityCanBePrivate")
internal object ComposableSingletonsDisplayGiveawayWinnerScreen {
    /**
     * The AnimatedVisibilityScope receiver lets this lambda serve as AnimatedVisibility content.
     * It shows the localized congratulations text in white, at 40sp and weight 700.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.show_giveaway_winner_congratulations),
            style = TextStyle(white, 40.sp, FontWeight.W700)
        )
    }

    /**
     * Renders the winner screen with fixed sample arguments, a participant whose second field is
     * null.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        DisplayGiveawayWinnerScreen(
            GiveawayParticipant("babas", null),
            "hulk"
        )
    }
}
