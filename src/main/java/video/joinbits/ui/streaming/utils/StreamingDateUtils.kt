package video.joinbits.ui.streaming.utils

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import video.joinbits.R

/**
 * Utility class for formatting streaming dates.
 */
class StreamingDateUtils {
    companion object {
        /**
         * Formats the given date into a string representation suitable for display in streaming UI.
         *
         * @param context the context used to access string resources.
         * @param date    the date to format.
         * @return the formatted date string, where dates are represented as "yesterday", "today",
         *         or "tomorrow" according to its position relative to the current date, and the time
         *         is represented in 24-hour format.
         */
        fun formatDate(
            context: Context,
            date: Date
        ): String {
            // If the date plus one day lands on today, the date falls yesterday. For example,
            // yesterday at 23:00 plus 24 hours is today at 23:00.
            val localDate = if (DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)) {
                context.getString(R.string.shared_yesterday)
            } else if (DateUtils.isToday(date.time)) {
                context.getString(R.string.shared_today)
            } else if (DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)) {
                context.getString(R.string.shared_tomorrow)
            } else {
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
            }

            val localtime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

            // The result looks like "<today text> @ 14:05", or "dd/MM/yyyy @ 09:30" outside
            // yesterday, today and tomorrow.
            return "$localDate @ $localtime"
        }
    }
}
