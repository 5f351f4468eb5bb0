/*
 * Turns a press held for at least durationMillis into an onClick call that fires on release.
 * ACTION_DOWN starts a coroutine that sets a remembered flag after the delay. ACTION_UP cancels
 * any pending coroutine and calls onClick only if the flag was set.
 */
package video.joinbits.core.ui.compose

import android.view.MotionEvent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInteropFilter
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Executes onClick after a long click.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.longClickable(durationMillis: Long = 2000L, onClick: () -> Unit) = composed {
    val coroutineScope = rememberCoroutineScope()
    var callOnClick by remember { mutableStateOf(false) }
    pointerInteropFilter {
        when (it.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clears the flag so an earlier long press does not carry over to this one.
                callOnClick = false
                coroutineScope.launch {
                    delay(durationMillis)
                    callOnClick = true
                }
            }
            MotionEvent.ACTION_UP -> {
                // A release before the delay ends cancels the timer, so the flag stays false.
                coroutineScope.coroutineContext.cancelChildren()
                if (callOnClick) onClick()
            }
        }
        // Returning true consumes every event, including ones not matched above.
        true
    }
}
