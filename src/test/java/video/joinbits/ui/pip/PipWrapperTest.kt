package video.joinbits.ui.pip

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.time.Duration
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.R
import video.joinbits.core.player.SharedPlayerProvider
import video.joinbits.data.repository.show.LogRepository
import video.joinbits.domain.repository.show.PipAction
import video.joinbits.injection.ApiModule
import video.joinbits.injection.NetworkModule
import video.joinbits.injection.RepositoryModule
import video.joinbits.ui.show.log.ShowQualityLogger
import video.joinbits.ui.show.wrapper.RTMPViewingMetrics
import video.joinbits.ui.show.pip.PipView
import video.joinbits.ui.video.error.ViewingError

/**
 * The in-app picture-in-picture: PipWrapper on the shared player, the pip actions and the PipView of the activity; and
 * the shared player's WebRTC stage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PipWrapperTest {
    private val app = AppBackend(identifier = null)
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val pipView = PipView(ContextThemeWrapper(activity, R.style.Theme_App)).apply { visibility = View.GONE }
    private val player = SharedPlayerProvider(app.app)
    private val pipActions = RepositoryModule.providePipRepository(app.inMemory)
    private val logger = ShowQualityLogger(LogRepository(ApiModule.provideLoggingWebService(NetworkModule.provideRetrofit(OkHttpClient()))), app.app)

    @After
    fun stop() {
        player.clear()
        app.stop()
    }

    /** Runs the main looper, animations included, until [done] holds. */
    private fun await(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        fail("nothing came within the time")
    }

    private fun send(action: PipAction) = activity.lifecycleScope.launch { pipActions.sendPipAction(action) }

    @Test
    fun theShowGoesOnInThePipOnlyWhilePlayingComesBackAfterTheBackgroundAndClosingItEndsTheShow() {
        activity.setContentView(pipView)
        val pip = PipWrapper(player, logger, pipActions, app.adjust).apply { init(NavController(activity), pipView, activity.lifecycleScope) }

        // Nothing plays: the pip is asked for and stays hidden.
        send(PipAction.Display)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, pipView.visibility)

        // A live show plays and its screen is dismissed: the pip shows it.
        val uri = Uri.parse("http://127.0.0.1:9/live.m3u8")
        player.getPlayerForShow("Show|1", uri, activity, RTMPViewingMetrics("User|1", "Show|1", "Rare cards night"), uri, pipView.findViewById<StyledPlayerView>(R.id.rtmpPlayer)!!)
        // the device's decoder shows the first frame (the host has none)
        (SharedPlayerProvider::class.java.getDeclaredField("playerListener").apply { isAccessible = true }.get(player) as Player.Listener).onRenderedFirstFrame()
        await { player.isShowPlaying.value }
        send(PipAction.Display)
        await { pipView.visibility == View.VISIBLE }

        // The app goes to the background (NavigationActivity.onStop) and comes back (onResume): the pip comes back.
        pip.stop()
        pipView.hide()
        await { pipView.visibility == View.GONE }
        pip.resume(activity.lifecycleScope)
        await { pipView.visibility == View.VISIBLE }
        assertEquals("Show|1", player.getCurrentShowId())

        // Close: the show ends in the shared player and the pip goes away.
        pipView.findViewById<View>(R.id.exitButton)!!.performClick()
        await { pipView.visibility == View.GONE }
        assertNull(player.getCurrentShowId())
        assertEquals(false, player.isShowPlaying.value)
    }

    @Test
    fun aStageThatRefusedItsTokenIsReportedAndANewOneJoinsWithTheNextToken() {
        val events = mutableListOf<String>()
        val listener = object : SharedPlayerProvider.PlayerListener {
            override fun onStart() { events += "start" }
            override fun onError(viewingError: ViewingError) { events += "error" }
            override fun onStop() { events += "stop" }
        }
        // the stage service refuses an empty token
        player.buildRtcView(activity, "Show|1", "", listener, LinearLayout(activity))
        shadowOf(Looper.getMainLooper()).idle()
        player.buildRtcView(activity, "Show|1", "stage-Show|1-User|1", listener, LinearLayout(activity))
        shadowOf(Looper.getMainLooper()).idle()

        // the next token builds a new stage, on which no one publishes yet: no start is claimed
        assertEquals(listOf("error"), events)
    }
}
