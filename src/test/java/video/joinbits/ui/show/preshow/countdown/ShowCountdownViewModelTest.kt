package video.joinbits.ui.show.preshow.countdown

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pre-show countdown rule: what the countdown shows for a start date, as the screen's model computes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowCountdownViewModelTest {
    private val store = ViewModelStore()

    @After
    fun clear() = store.clear()

    private fun countdownFor(startDate: DateTime?): CountdownStatus =
        ViewModelProvider(store, viewModelFactory { initializer { ShowCountdownViewModel(startDate) } })
            .get(startDate.toString(), ShowCountdownViewModel::class.java)
            .countdownStatus.value

    @Test
    fun withinThreeHoursCountsDownInHoursMinutesAndSeconds() {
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
        val start = DateTime.now().plusDays(3).withTime(20, 30, 0, 0)
        val status = countdownFor(start) as CountdownStatus.Later
        assertEquals("20:30", status.startingHour)
        assertEquals(start.toString("EEE dd/MM").replaceFirstChar { it.titlecase() }, status.readableDate)
    }
}
