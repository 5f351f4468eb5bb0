package video.joinbits

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * Starts the program the way Android does, with Robolectric as its host ([AppStart]): the application class that
 * the manifest names is created and its onCreate runs, then the activity that answers the launcher intent starts.
 * The main looper runs until the first screen has settled and the screen is written to target/start.png.
 * Run: `mvn -o -q test -Dtest=Start` (README, "Start").
 * - `-Dbackend.address=host:port` uses a backend stand-in already running; unset, one starts in-process.
 * - `-Dstart.user=alice:password1` stores that user's session first (the app's own log-in), so the app
 *   starts signed in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Start {

    @Test
    fun start() {
        val user = System.getProperty("start.user")?.split(":", limit = 2)
        val start = AppStart(user?.first(), user?.last() ?: "")

        // The screen has settled when a few rounds of the looper, with the backend's answers, leave it alone.
        var last: IntArray? = null
        var quiet = 0
        for (round in 1..100) {
            Thread.sleep(100)
            start.round()
            val shot = start.screen()
            val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
            quiet = if (pixels.contentEquals(last)) quiet + 1 else 0
            last = pixels
            if (quiet == 3 || round == 100) {
                start.writeScreen("start")
                println("Start: ${start.activity.javaClass.simpleName} settled after $round rounds, screen in target/start.png")
                break
            }
        }
    }
}
