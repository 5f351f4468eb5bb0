/*
 * Keeps one composable lambda that takes an integer count and draws it as a single line of
 * monospaced callout text in offWhite150, ending in an ellipsis when it does not fit.
 */
package video.joinbits.ui.show.top

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.style.TextOverflow

import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.ppmoriMonoSpacedFamily

internal object ComposableSingletonsShowTopInfoKt {
    /**
     * The lambda lives in a singleton object, so every use shares this one instance.
     */
    @Suppress("ktlint")
    val `lambda-1`: @Composable (Int) -> Unit = composableLambdaInstance(-230713359, false) @Composable { count: Int ->
        Text(
            text = "$count",
            style = Style.Common.callout4,
            color = offWhite150,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontFamily = ppmoriMonoSpacedFamily
        )
    } as @Composable (Int) -> Unit
}
