package video.joinbits.ui.show

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import video.joinbits.App
import video.joinbits.AppBackend
import video.joinbits.R
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.ui.NavigationActivity
import java.time.Duration

/**
 * The show screen as the program hosts it: the app's Hilt component and NavigationActivity, signed in as alice
 * through the app's own repository, the show dialog on the nav host opened on the live Show|1 of the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShowFragmentTest {
    private val app = AppBackend(null)

    @After
    fun tearDown() = app.stop()

    /** The main looper's clock moves on by a frame or so each round, so delays and frames come too. */
    private fun <T : Any> settle(value: () -> T?): T = app.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); value() }

    @Test
    fun opensTheLiveShowAndItsChatTakesAComment() {
        // frames come at a display's pace, so the feed's endless shimmer can't hold the looper
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // the manifest's start-up providers (Facebook's among them), as Android creates them with the process
        app.app.packageManager.getPackageInfo(app.app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        runBlocking { (app.app as App).userRepository.login("alice", "password1").first() }
        val fragment = ShowFragment().apply { arguments = bundleOf(ShowFragment.EXTRA_SHOW_ID to "Show|1") }
        fragment.showNow(host.childFragmentManager, "show")

        assertEquals("Rare cards night", settle { fragment.viewModel.showData.value }.name)

        // an empty comment is not sent and stays in the field
        fragment.binding.edtChat.setText("  ")
        fragment.binding.btnSend.performClick()
        settle { Unit }
        assertEquals("  ", fragment.binding.edtChat.text.toString())

        fragment.binding.edtChat.setText("Hello!")
        fragment.binding.btnSend.performClick()
        val comment = settle { (fragment.viewModel.newComment.value as? ChatItem.Comment)?.takeIf { it.text == "Hello!" } }
        assertEquals("alice", comment.user.username)
        assertEquals("", fragment.binding.edtChat.text.toString())
    }
}
