package video.joinbits

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import video.joinbits.core.network.ServerAddress
import video.joinbits.stub.backend.StubBackend
import java.io.File
import java.time.Duration

/**
 * The program started the way Android starts it, with Robolectric as its host (the README's start, Start.kt, and the
 * tests that drive jobs from the start): the backend stand-in runs in-process and the setting points the app at it
 * (unless `backend.address` already names one), then the application that the manifest names is created (Robolectric
 * creates it when it is first asked for: robolectric.properties), the manifest's
 * content providers are created as the process starts, then the activity that answers the launcher intent. Signed in
 * as [user] first, through the app's own log-in, when one is given. The screens are then used as a person uses them:
 * through what Compose's semantics and the views show.
 */
class AppStart(user: String? = null, password: String = "password1", link: String? = null) {
    val backend: StubBackend? = if (System.getProperty(ServerAddress.PROPERTY) != null) null
        else StubBackend().start().also { System.setProperty(ServerAddress.PROPERTY, it.address) }
    val app: App = RuntimeEnvironment.getApplication() as App
    val activity: Activity
    /** The activity's navigation host: the nav graph's screens stand in its childFragmentManager. */
    val navHost get() = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /** The activity's lifecycle as Android drives it (the app sent to the background and brought back). */
    lateinit var controller: ActivityController<Activity>

    init {
        user?.let { runBlocking { app.userRepository.login(it, password).first() } }

        // Android creates the content providers that the manifest names (the SDKs' start-up providers among them)
        // as the app's process starts; Robolectric leaves that to the host
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }

        // An endless animation (the loading shimmer, a live show's border, a spinner) asks for the next frame in every
        // frame, and Robolectric's looper, which serves a frame as soon as it is asked for, would never be idle: as
        // Compose's own test host does, the window's recomposer stops endless animations where they begin
        // Its frames come from this test's Choreographer: Compose's own per-thread dispatcher keeps the first test's,
        // which the host replaces for each test on the same main thread, so later tests' screens would go stale
        @OptIn(InternalComposeUiApi::class)
        WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(Dispatchers.Main + LaidOutFrames(AndroidUiFrameClock(Choreographer.getInstance())) + EndlessAnimationsStopped)
        }

        // a [link] tapped outside the app starts the activity whose filter takes it, in a task of its own (as Navigation restarts it)
        val launch = (link?.let { Intent(Intent.ACTION_VIEW, android.net.Uri.parse(it)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setPackage(app.packageName)
        launch.setClassName(app, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).also { controller = it }.setup().get()
    }

    /**
     * A device lays a window out in the frame in which it recomposes (the window's traversal follows the frame's
     * animation callbacks), so what a composition places is placed before the effects that it launched run (they are
     * posted after the frame: a form's effect that focuses its first field finds the field placed). Robolectric draws
     * no window, so the host lays the windows out in the frame itself, after the recomposition.
     */
    private inner class LaidOutFrames(private val clock: MonotonicFrameClock) : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
            clock.withFrameNanos { onFrame(it).also { views().filterIsInstance<ViewRootForTest>().forEach { root -> root.measureAndLayoutForTest() } } }
    }

    private object EndlessAnimationsStopped : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
            throw CancellationException("endless animations don't run under the host")
    }

    fun stop() {
        // the app's process ends with the test: its screens close, and their subscriptions with them, before the backend.
        // Compose's frame dispatcher is one for the whole process: a frame that it still waits for when the host's
        // looper is reset for the next test would never come, and no later composition would change; it comes first
        runCatching { controller.pause().stop().destroy() }
        repeat(5) { round() }
        backend?.run { shutdown(); System.clearProperty(ServerAddress.PROPERTY) }
    }

    /**
     * One round of the host: the backend's answers come in, the main looper's clock moves on by a few frames. Compose
     * measures and lays out what changed when the window draws, and the host draws no window: as Compose's own test
     * host does, each round measures and lays out the windows' Compose content.
     */
    fun round() {
        Thread.sleep(20)
        // state written outside a composition (a view model's flow collected into the screen's state) reaches the
        // screens when the global snapshot's changes are sent, which Compose leaves to a dispatcher made for the
        // first test's main thread: the host sends them itself, as Compose's test host does
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        views().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
    }

    /**
     * A finger that presses [root] at [from] (in its window), moves on by [step] in each of [steps] frames of [frameMillis],
     * a round after each move, and lets go a step further on.
     */
    fun drag(root: View, from: Offset, step: Offset, steps: Int, frameMillis: Long = 16) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, n: Int) = MotionEvent.obtain(down, down + n * frameMillis, action, from.x + n * step.x, from.y + n * step.y, 0)
            .also { root.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (n in 1..steps) {
            touch(MotionEvent.ACTION_MOVE, n)
            round()
        }
        touch(MotionEvent.ACTION_UP, steps + 1)
        round()
    }

    /** Runs rounds until [value] gives something (10 s at most). */
    fun <T : Any> await(value: () -> T?): T {
        repeat(500) {
            round()
            value()?.let { return it }
        }
        fail("nothing came within 10 s; on screen: ${texts()}")
        throw AssertionError()
    }

    /** What the top window shows, drawn by Robolectric's graphics. */
    fun screen(): Bitmap {
        val root = roots().last()
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    /** Writes [screen] to target/[name].png, for a person to look at. */
    fun writeScreen(name: String): File =
        File("target/$name.png").also { file -> file.parentFile.mkdirs(); file.outputStream().use { screen().compress(Bitmap.CompressFormat.PNG, 100, it) } }

    /** The root views of the windows on screen (the activity's, then dialogs, sheets and pop-ups), bottom first. */
    fun roots(): List<View> = WindowManagerGlobal.getInstance().let { global -> global.viewRootNames.map { global.getRootView(it) } }
        .filter { it.isShown }

    /** Every view on screen. */
    fun views(): List<View> = roots().flatMap { root -> generateSequence(listOf(root)) { level -> level.flatMap { (it as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() } }.flatten() }
        .filter { it.isShown }

    /** Every Compose semantics node on screen, unmerged (a button's label is its own node, its parent clicks). */
    fun nodes(): List<SemanticsNode> = views().filterIsInstance<ViewRootForTest>().flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
    }

    /** The texts that a node shows: its text, its field's text and its content description. */
    fun texts(node: SemanticsNode): List<String> = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text),
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) },
        node.config.getOrNull(SemanticsProperties.ContentDescription),
    ).flatten()

    /** Every text on screen, from Compose and from the views. */
    fun texts(): List<String> = nodes().flatMap(::texts) + views().mapNotNull { (it as? android.widget.TextView)?.text?.toString() }

    /** The node on screen that shows [text] (whole, or a part of it with [exact] false), once it comes. */
    fun node(text: String, exact: Boolean = true, where: (SemanticsNode) -> Boolean = { true }): SemanticsNode =
        await { nodes().firstOrNull { node -> where(node) && texts(node).any { if (exact) it == text else it.contains(text) } } }

    /** Taps what shows [text]: the node itself or the nearest node around it that takes clicks, once that is enabled. */
    fun click(text: String, exact: Boolean = true) = click(node(text, exact) { clickTarget(it)?.config?.contains(SemanticsProperties.Disabled) == false })

    private fun clickTarget(node: SemanticsNode) = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }

    fun click(node: SemanticsNode) {
        val target = clickTarget(node) ?: throw AssertionError("nothing takes a click at ${texts(node)}")
        // a disabled control's click action still runs its handler; a person can't tap it
        if (SemanticsProperties.Disabled in target.config) throw AssertionError("${texts(node)} is disabled")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        round()
    }

    /** The text fields on screen, top to bottom as the screen lists them. */
    fun fields(): List<SemanticsNode> = nodes().filter { SemanticsActions.SetText in it.config }

    /** Types [text] into the field (its content replaced, as the keyboard's input does). */
    fun type(field: SemanticsNode, text: String) {
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        round()
    }
}
