/*
 * States a show countdown can take: loading, started, a live hours-minutes-seconds countdown, or a
 * formatted start hour for today, tomorrow or a later date.
 */
package video.joinbits.ui.show.preshow.countdown

sealed class CountdownStatus {
    object Loading : CountdownStatus()
    object Started : CountdownStatus()
    class Upcoming(val hours: Int, val minutes: Int, val seconds: Int) : CountdownStatus()
    class Today(val startingHour: String) : CountdownStatus()
    class Tomorrow(val startingHour: String) : CountdownStatus()
    class Later(val startingHour: String, val readableDate: String) : CountdownStatus()
}
