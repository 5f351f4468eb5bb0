/*
 * Times named intervals in milliseconds on the monotonic elapsedRealtime clock.
 */
package video.joinbits.core.network.analytic

import android.os.SystemClock

class DurationTracker {

    private val timers = HashMap<String, Long>()

    fun startTimer(id: String) {
        timers[id] = SystemClock.elapsedRealtime()
    }

    fun getElapsedTimeInMs(id: String): Long? {
        val endTime = SystemClock.elapsedRealtime()
        // Removing the start time makes each reading one-shot, so an unknown or already-read id
        // gives null.
        val startTime = timers.remove(id)

        return startTime?.let {
            endTime - startTime
        }
    }
}
