package video.joinbits.ui.common.compose.timers

internal const val SECOND_MILLIS = 1000L

/** "m:ss" of the time left, rounded up to the second; a negative time shows "0:00". */
fun runningTimerText(remainingMillis: Long): String {
    val seconds = (remainingMillis.coerceAtLeast(0) + SECOND_MILLIS - 1) / SECOND_MILLIS
    return "%d:%02d".format(seconds / 60, seconds % 60)
}
