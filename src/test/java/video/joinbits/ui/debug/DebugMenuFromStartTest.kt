package video.joinbits.ui.debug

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.R

/** From the program's start, signed in: a long press (5 s) on the version in settings opens the debug menu. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DebugMenuFromStartTest {
    private val start = AppStart("alice")

    @After
    fun tearDown() {
        repeat(20) { start.round() }
        start.stop()
    }

    @Test
    fun opensTheDebugMenuOnALongPressOnTheVersion() {
        start.await { start.views().firstOrNull { it.id == R.id.settingsFragment } }.performClick()
        // the version ends the settings' scrolling content: scrolled to the end, it shows whole
        start.node("Version 3.13.6").let { shown ->
            generateSequence(shown) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
        }
        val version = start.node("Version 3.13.6") { it.size.height > 0 && it.boundsInRoot.height >= it.size.height - 1 }
        val composeView = start.views().filterIsInstance<ViewRootForTest>().first { root ->
            generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }
                .flatten().any { it.id == version.id }
        }
        // a finger where the version shows: as Compose's own test input does, the event's raw position is on the
        // screen, and its position in the view
        val origin = IntArray(2).also(composeView.view::getLocationOnScreen)
        val at = version.boundsInRoot.center
        val downTime = SystemClock.uptimeMillis()
        fun touch(action: Int) = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at.x + origin[0], at.y + origin[1], 0)
            .apply { offsetLocation(-origin[0].toFloat(), -origin[1].toFloat()) }
        assertTrue(composeView.view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN)))
        // held 5 s, by the main looper's clock and by the real time that the press's delay (Compose's dispatcher
        // delays on the coroutines' default executor) runs on
        repeat(6) { Thread.sleep(1_000); repeat(20) { start.round() } }
        assertTrue(composeView.view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP)))
        start.round()

        start.node("Notify bugsnag")
        start.node("Batch Installation ID")
    }
}
