/*
 * Turns an optional show start time into a CountdownStatus once a second and publishes it through
 * a read-only StateFlow. Each tick calls convert, which compares the start with the current time
 * and formats hours and dates with the shared formatters.
 */
package video.joinbits.ui.show.preshow.countdown

import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class ShowCountdownViewModel(
    private val startDate: DateTime?,
    is24HourFormat: Boolean = true
) : ViewModel() {

    /**
     * The 12-hour pattern adds an AM/PM marker, such as 03:15PM, which convert lowercases to
     * 03:15pm.
     */
    private val hourDatePattern = if (is24HourFormat) {
        "HH:mm"
    } else {
        "hh:mma"
    }

    private val hourFormatter = SimpleDateFormat(hourDatePattern, Locale.getDefault())

    private val nextWeekDayPattern = "EEE dd/MM"
    private val nextWeekDayFormatter = SimpleDateFormat(nextWeekDayPattern, Locale.getDefault())

    /**
     * Holds Started until the first tick emits a computed status.
     */
    private val _countdownStatus =
        MutableStateFlow<CountdownStatus>(CountdownStatus.Started)
    val countdownStatus: StateFlow<CountdownStatus> = _countdownStatus.asStateFlow()

    init {
        viewModelScope.launch {
            // Loops until viewModelScope is cancelled when the ViewModel is cleared. A null
            // startDate yields Loading on every tick.
            while (true) {
                _countdownStatus.emit(convert(startDate))
                delay(1000)
            }
        }
    }

    private fun convert(startDate: DateTime?): CountdownStatus {
        return when {
            startDate == null -> CountdownStatus.Loading
            else -> {
                val now = DateTime.now()
                val showDiff = startDate.millis - now.millis
                val startingHour = hourFormatter.format(startDate.toDate()).lowercase()

                // Branch order matters: a start less than three hours away shows a countdown even
                // when it also falls today.
                when {
                    showDiff < 0 -> {
                        CountdownStatus.Started
                    }
                    showDiff < delayBeforeNearShowInMs -> {
                        // Splits the gap in milliseconds: 7,384,000 ms gives 2 h, 3 min and 4 s.
                        CountdownStatus.Upcoming(
                            hours = (showDiff / 3_600_000).toInt(),
                            minutes = ((showDiff % 3_600_000) / 60_000).toInt(),
                            seconds = (((showDiff % 3_600_000) % 60_000) / 1000).toInt()
                        )
                    }
                    DateUtils.isToday(startDate.toDate().time) -> {
                        CountdownStatus.Today(
                            startingHour = startingHour
                        )
                    }
                    // Moving the start back one day and testing isToday detects a start on the
                    // next calendar day.
                    DateUtils.isToday(startDate.toDate().time - (1000 * 60 * 60 * 24)) -> {
                        CountdownStatus.Tomorrow(
                            startingHour = startingHour
                        )
                    }
                    else -> {
                        val dayString = nextWeekDayFormatter.format(startDate.toDate())
                        CountdownStatus.Later(
                            startingHour = startingHour,
                            readableDate = capitalised(dayString)
                        )
                    }
                }
            }
        }
    }

    /**
     * Uppercases only a lowercase first character, so "mon 05/06" becomes "Mon 05/06". Empty text
     * comes back unchanged.
     */
    private fun capitalised(text: String): String {
        return text.takeIf { it.isNotEmpty() }
            ?.replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.getDefault())
                } else {
                    it.toString()
                }
            } ?: text
    }

    companion object {
        /**
         * Three hours, or 10,800,000 ms. The L suffix makes the product a Long.
         */
        private const val delayBeforeNearShowInMs = 1000 * 60 * 60 * 3L
    }
}
