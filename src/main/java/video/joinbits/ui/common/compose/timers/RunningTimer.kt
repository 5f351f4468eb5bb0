package video.joinbits.ui.common.compose.timers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

/**
 * Counts down, once a second, from the time left between the server's time and [endDate] (the
 * device clock may differ from the server's, so only the elapsed local time is taken from it).
 * [onFinish] runs once when the countdown reaches zero.
 */
@Composable
fun RunningTimer(
    endDate: DateTime,
    serverTime: DateTime,
    modifier: Modifier = Modifier,
    style: TextStyle = Style.Common.body4.copy(color = offWhite150),
    onFinish: () -> Unit = {},
) {
    val finish by rememberUpdatedState(onFinish)
    var remainingMillis by remember(endDate, serverTime) { mutableLongStateOf(endDate.millis - serverTime.millis) }
    LaunchedEffect(endDate, serverTime) {
        val startedAt = System.currentTimeMillis()
        val total = endDate.millis - serverTime.millis
        while (remainingMillis > 0) {
            // Wakes at the next whole second, where the shown text changes.
            delay((remainingMillis % SECOND_MILLIS).takeIf { it > 0 } ?: SECOND_MILLIS)
            remainingMillis = total - (System.currentTimeMillis() - startedAt)
        }
        finish()
    }
    Text(text = runningTimerText(remainingMillis), modifier = modifier, style = style)
}
