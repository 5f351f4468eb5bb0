/*
 * Builds ShowCountdownViewModel through a ViewModelProvider on a store that is cleared after each
 * test, and reads countdownStatus for a chosen start date. One test instead renders the
 * ShowCountdown composable and counts clock reads through Joda's millis provider. The @After also
 * puts Joda back on the system clock, so a replaced provider does not carry into later tests.
 */
package video.joinbits.ui.show.preshow.countdown

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.time.Duration
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pre-show countdown rule: what the countdown shows for a start date, as the screen's model computes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowCountdownViewModelTest {
    private val store = ViewModelStore()

    @After
    fun clear() {
        store.clear()
        DateTimeUtils.setCurrentMillisSystem()
    }

    /**
     * The key is the date's string, so each distinct date gets its own model, and null is keyed as
     * "null". A date repeated within one test would reuse the first model.
     */
    private fun countdownFor(startDate: DateTime?): CountdownStatus =
        ViewModelProvider(store, viewModelFactory { initializer { ShowCountdownViewModel(startDate) } })
            .get(startDate.toString(), ShowCountdownViewModel::class.java)
            .countdownStatus.value

    @Test
    fun withinThreeHoursCountsDownInHoursMinutesAndSeconds() {
        // 5_025_500 ms is 3_600_000 + 1_380_000 + 45_000 + 500, which gives 1 h 23 min 45 s. The
        // spare half second keeps the seconds at 45 despite the time between now() and the model's
        // clock read.
        val status = countdownFor(DateTime.now().plusMillis(5_025_500)) as CountdownStatus.Upcoming
        assertEquals(listOf(1, 23, 45), listOf(status.hours, status.minutes, status.seconds))
    }

    @Test
    fun noDateLoadsAndAPastDateHasStarted() {
        assertSame(CountdownStatus.Loading, countdownFor(null))
        assertSame(CountdownStatus.Started, countdownFor(DateTime.now().minusMinutes(1)))
    }

    @Test
    fun aDateAfterTomorrowShowsTheDayAndHour() {
        // A fixed 20:30 makes the hour exact, and three days ahead is past tomorrow.
        val start = DateTime.now().plusDays(3).withTime(20, 30, 0, 0)
        val status = countdownFor(start) as CountdownStatus.Later
        assertEquals("20:30", status.startingHour)
        // The expected text is the short day name and day/month in the default locale, with its
        // first letter capitalised.
        assertEquals(start.toString("EEE dd/MM").replaceFirstChar { it.titlecase() }, status.readableDate)
    }

    @Test
    fun theCountdownStopsTickingWhenItLeavesTheScreen() {
        val startDate = DateTime.now().plusHours(1)
        var clockReads = 0
        // Each Joda clock read adds one to the counter and still returns the real time.
        DateTimeUtils.setCurrentMillisProvider { clockReads++; System.currentTimeMillis() }
        val shown = mutableStateOf(true)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { if (shown.value) ShowCountdown(startDate, Color.Red) }
        // On the paused main looper, idleFor advances the clock two seconds and runs the ticks due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(clockReads > 0)

        shown.value = false
        // This pushes the state change, so Compose recomposes and drops the countdown.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second is allowed for the removal to settle before the baseline is taken. The next
        // five seconds must add no reads.
        val readsWhenLeft = clockReads
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(readsWhenLeft, clockReads)
    }
}
