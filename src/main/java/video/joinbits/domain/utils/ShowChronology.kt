/*
 * Classifies a show as current or passed using its broadcasting flag and a 30-minute grace after
 * start.
 */
package video.joinbits.domain.utils

import org.joda.time.DateTime

class ShowChronology {
    private val SHOW_STARTING_TIME_DELAY_IN_MIN = 30

    fun isCurrent(isBroadcasting: Boolean, startAt: DateTime): Boolean {
        return isBroadcasting || DateTime.now() < startAt.plusMinutes(SHOW_STARTING_TIME_DELAY_IN_MIN)
    }

    fun isPassed(isBroadcasting: Boolean, startAt: DateTime): Boolean {
        // Exactly at start plus 30 minutes, an idle show is neither current nor passed.
        return !isBroadcasting && DateTime.now() > startAt.plusMinutes(SHOW_STARTING_TIME_DELAY_IN_MIN)
    }
}
