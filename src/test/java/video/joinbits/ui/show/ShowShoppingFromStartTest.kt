/*
 * From the app's start as alice, opens an upcoming show from the feed and checks its pre-show. Its
 * countdown shows a day and hour formatted from Show|2's startAt in the backend store. Remind me
 * makes alice follow the show, and the show also has a chat sheet and a description behind its
 * date card. The second test shuts the backend down and checks that a failed cancel shows the
 * network error and keeps the reminder.
 */
package video.joinbits.ui.show

import android.text.format.DateFormat
import android.widget.EditText
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import video.joinbits.AppStart
import video.joinbits.R
import video.joinbits.ui.show.chat.ChatBottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale

/** From the program's start, signed in as alice: the upcoming show's pre-show. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShowShoppingFromStartTest {
    private val start = AppStart("alice")
    private val store = start.backend!!.store

    @After
    fun tearDown() {
        start.stop()
    }

    private fun fragments() = start.navHost.childFragmentManager.fragments

    /** Opens the show of the feed that shows [name]. */
    private fun openShow(name: String) {
        // Looks for the feed entry a second time if the first wait throws, so one slow load
        // doesn't fail the test.
        runCatching { start.node(name, exact = false) }.getOrElse { start.node(name, exact = false) }
        start.click(name, exact = false)
        start.await { fragments().filterIsInstance<ShowFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // Extra rounds let the opened show screen settle before the test looks at it.
        repeat(40) { start.round() }
    }

    @Test
    fun opensTheUpcomingShowsPreShowWithCountdownReminderDescriptionAndChat() {
        openShow("Sneaker drop")
        start.node("Remind me")
        // the countdown of a show days away: its day and starting hour
        val startDate = DateTime(store.need("Show|2")["startAt"])
        start.node(startDate.toString("EEE dd/MM").replaceFirstChar { it.titlecase() })
        // its hour as the device tells hours (12-hour here)
        val hour = SimpleDateFormat(if (DateFormat.is24HourFormat(start.app)) "HH:mm" else "hh:mma", Locale.getDefault())
            .format(startDate.toDate()).lowercase()
        // Lowercased, so a 12-hour time ends in am or pm, matching the text the screen shows.
        start.node(hour)

        start.click("Remind me")
        start.node("Cancel reminder")
        // The reminder is kept as alice following Show|2.
        assertTrue(store.isFollowing("User|1", "Show|2"))

        start.click("Chat")
        val chat = start.await { fragments().filterIsInstance<ChatBottomSheetDialogFragment>().firstOrNull()?.takeIf { it.isResumed } }
        assertTrue(start.views().filterIsInstance<EditText>().any { it.hint == start.app.getString(R.string.show_comment_input_placeholder) })
        // The sheet is dismissed and given a round to go, so the tap on the hour reaches the
        // screen beneath.
        chat.dismiss()
        start.round()

        // the date card opens the show's description
        start.click(hour)
        start.node("Upcoming sneaker sale")
    }

    @Test
    fun cancellingAReminderWithTheConnectionLostSaysSoAndKeepsItSet() {
        openShow("Sneaker drop")
        start.click("Remind me")
        start.node("Cancel reminder")
        start.backend!!.shutdown() // the connection is lost
        start.click("Cancel reminder")
        // With the backend gone, cancelling fails and a toast shows the network error string.
        assertEquals(start.app.getString(R.string.error_network), start.await { ShadowToast.getTextOfLatestToast() })
        // The button still offers Cancel reminder after the failed request.
        start.node("Cancel reminder")
    }
}
