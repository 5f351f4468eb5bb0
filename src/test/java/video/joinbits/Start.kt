package video.joinbits

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.CancellationException
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import video.joinbits.stub.backend.StubBackend

/**
 * Starts the program the way Android does, with Robolectric as its host: the application class that the
 * manifest names is created and its onCreate runs, then the activity that answers the launcher intent
 * starts. The main looper runs until the first screen has settled and the screen is written to
 * target/start.png. Run: `mvn -o -q test -Dtest=Start` (README, "Start").
 * - `-Dbackend.address=host:port` uses a backend stand-in already running; unset, one starts in-process.
 * - `-Dstart.user=alice:password1` stores that user's session first (the app's own log-in), so the app
 *   starts signed in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Start {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // App.onCreate builds the network clients, so the setting is in place before the host creates it
            if (System.getProperty("backend.address") == null) {
                System.setProperty("backend.address", StubBackend().start().address)
            }
        }
    }

    private object EndlessAnimationsStopped : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
            throw CancellationException("endless animations don't run under the host")
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("start.user")?.split(":", limit = 2)?.let { (identifier, password) ->
            val repository = app.javaClass.getMethod("getUserRepository").invoke(app)
            val login = repository.javaClass.getMethod("login", String::class.java, String::class.java)
            runBlocking { (login.invoke(repository, identifier, password) as Flow<*>).first() }
        }

        // Android creates the content providers that the manifest names (the SDKs' start-up providers among them)
        // as the app's process starts; Robolectric leaves that to the host
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }

        // An endless animation (the loading shimmer, a live show's border) asks for the next frame in every frame, and
        // Robolectric's looper, which serves a frame as soon as it is asked for, would never be idle: as Compose's own
        // test host does, the window's recomposer stops endless animations where they begin
        @OptIn(InternalComposeUiApi::class)
        WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(EndlessAnimationsStopped) }

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activityName = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        launch.setClassName(app, activityName)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(activityName) as Class<android.app.Activity>, launch)
            .setup().get()

        // The screen has settled when a few rounds of the looper, with the backend's answers, leave it alone.
        var last: IntArray? = null
        var quiet = 0
        for (round in 1..100) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            val root = activity.window.decorView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
            quiet = if (pixels.contentEquals(last)) quiet + 1 else 0
            last = pixels
            if (quiet == 3 || round == 100) {
                File("target").mkdirs()
                File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Start: ${activity.javaClass.simpleName} settled after $round rounds, screen in target/start.png")
                break
            }
        }
    }
}
