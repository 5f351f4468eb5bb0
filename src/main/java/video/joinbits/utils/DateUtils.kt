package video.joinbits.utils

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils.isToday
import video.joinbits.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalDate

object DateUtils {

    private const val displayOrderPattern = "dd/MM/yyyy"

    /**
     * Formats a given `Date` object into a human-readable string representation of the date and time in a feed show screen.
     *
     * @param context The context, used to retrieve localized strings and date format information.
     * @param date The `Date` object to be formatted.
     * @return A formatted string representation of the date and time, including "Yesterday", "Today", "Tomorrow", or a custom date format if the date falls outside these ranges.
     */
    fun formatShowDate(context: Context, date: Date): String {
        val milliseconds = date.time
        val dayPrefix = when {
            // Adding a day to the time and testing isToday checks for yesterday. Subtracting a day
            // checks for tomorrow. isToday compares against the current day.
            isToday(milliseconds + android.text.format.DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.shared_yesterday)
            isToday(milliseconds) -> context.getString(R.string.shared_today)
            isToday(milliseconds - android.text.format.DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.shared_tomorrow)
            else -> {
                val dateFormat = SimpleDateFormat(
                    context.getString(R.string.show_feed_upcoming_show_date_format),
                    Locale.getDefault()
                )
                dateFormat.format(date)
            }
        }
        val timePattern =
            if (DateFormat.is24HourFormat(context))
                "HH:mm"
            else
                "hh:mma"
        // Only yesterday, today and tomorrow get a time. Other dates get an empty postfix, so the
        // result ends with a single space.
        val dayPostfix =
            if (isToday(milliseconds + android.text.format.DateUtils.DAY_IN_MILLIS) || isToday(milliseconds) || isToday(
                    milliseconds - android.text.format.DateUtils.DAY_IN_MILLIS
                )
            ) {
                val dateFormat = SimpleDateFormat(timePattern, Locale.getDefault())
                // Lowercasing the 12-hour marker gives text such as "07:30pm".
                dateFormat.format(date).lowercase()
            } else ""
        return "$dayPrefix $dayPostfix"
    }

    fun formatForOrder(date: LocalDate): String {
        val formatter = SimpleDateFormat(displayOrderPattern, Locale.getDefault())
        return formatter.format(date.toDate())
    }

    /**
     * The result is in single quotes, which date patterns treat as literal text.
     */
    fun getDayNumber(date: DateTime): String {
        return if (Locale.getDefault().toString() == "en_GB")
            dayOfMonthSuffixed(date.dayOfMonth)
        else
            "'${date.dayOfMonth}'"
    }

    private fun dayOfMonthSuffixed(day: Int): String {
        // 11, 12 and 13 take "th" although they end in 1 to 3. This gives 11th but 21st, 22nd and
        // 23rd.
        return if ((day in 11..13)) {
            "'${day}th'"
        } else when (day % 10) {
            1 -> "'${day}st'"
            2 -> "'${day}nd'"
            3 -> "'${day}rd'"
            else -> "'${day}th'"
        }
    }

    fun isPassed(date: DateTime): Boolean {
        // A date equal to the current millisecond does not count as passed.
        return (date.millis - DateTime.now().millis) < 0
    }
}
