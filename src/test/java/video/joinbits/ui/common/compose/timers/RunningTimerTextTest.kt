/*
 * Checks runningTimerText's m:ss output. Milliseconds round up to whole seconds, so 64,001 ms is
 * 65 s and shows as 1:05. Negative times show 0:00.
 */
package video.joinbits.ui.common.compose.timers

import org.junit.Assert.assertEquals
import org.junit.Test

class RunningTimerTextTest {
    @Test
    fun showsMinutesAndSecondsRoundedUp() {
        assertEquals("1:05", runningTimerText(64_001))
        assertEquals("0:01", runningTimerText(1))
        assertEquals("0:00", runningTimerText(0))
    }

    @Test
    fun negativeTimeShowsZero() {
        assertEquals("0:00", runningTimerText(-5_000))
    }
}
