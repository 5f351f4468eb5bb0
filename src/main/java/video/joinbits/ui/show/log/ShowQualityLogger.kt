/*
 * Every five seconds, samples an ExoPlayer's video size, bitrate and playback state plus the
 * device's network type, and sends each sample to LogRepository on a coroutine scope. init must
 * run first: it stores the player, show id, PiP flag and app state, cancels any pending sample and
 * schedules the next one on a main-looper Handler. Each run of printDataTask builds a QualityLog
 * and reposts itself, so sampling continues until clear() removes the callbacks and drops the
 * player. setAppState changes the app state reported by later samples.
 */
package video.joinbits.ui.show.log

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import video.joinbits.core.crash.notifyError
import video.joinbits.data.repository.show.LogRepository

class ShowQualityLogger @Inject constructor(
    private val logRepository: LogRepository,
    @ApplicationContext private val context: Context,
) {

    enum class AppState(val value: String) {
        FOREGROUND("foreground"), BACKGROUND("background")
    }

    /**
     * getNetwork returns this when nothing is connected, and retrieveData compares against it to
     * derive isConnected.
     */
    private val DISCONNECTED_LABEL = "undefined"

    /**
     * The Handler is bound to the main looper, so printDataTask and the player reads in
     * retrieveData run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var scope: CoroutineScope? = null
    private var exoPlayer: ExoPlayer? = null
    private var isPipMode: Boolean = false
    private var appState: AppState = AppState.FOREGROUND
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var showId: Int = 0

    fun init(
        showId: Int,
        player: ExoPlayer,
        isPipMode: Boolean,
        appState: AppState,
        coroutineScope: CoroutineScope? = null,
    ) {
        // A caller-supplied scope wins; otherwise a fresh Default-dispatcher scope with its own
        // Job is created.
        scope = coroutineScope ?: CoroutineScope(Dispatchers.Default + Job())
        this.isPipMode = isPipMode
        this.appState = appState
        this.exoPlayer = player
        this.showId = showId

        // Drops any pending sample so that a repeated init leaves only one repeating chain of
        // printDataTask.
        handler.removeCallbacksAndMessages(null)

        launchTask()
    }

    fun clear() {
        handler.removeCallbacksAndMessages(null)
        exoPlayer = null
    }

    private fun retrieveData() {
        exoPlayer?.let {
            val networkType = getNetwork()
            val payload = QualityLog(
                videoSize = "${it.videoSize.width}/${it.videoSize.height}",
                bitrate = (it.videoFormat?.bitrate ?: 0).coerceAtLeast(0),
                networkType = networkType,
                showId = showId,
                timestamp = DateTime.now().millis,
                playbackState = mapPlaybackState(it.playbackState),
                isConnected = networkType != DISCONNECTED_LABEL,
                isPip = isPipMode,
                appState = appState.value,
                appVersion = "3.13.6".split("-").first(),
            )

            scope?.launch {
                try {
                    // Any throwable from the repository is handed to notifyError instead of
                    // propagating into the scope.
                    logRepository.sendQualityVideoLog(payload)
                } catch (t: Throwable) {
                    notifyError(t)
                }
            }
        }
    }

    // Sends a log and reschedules itself, so logging repeats until clear()
    private val printDataTask = Runnable {
        retrieveData()
        launchTask()
    }

    private fun launchTask() {
        // Each post waits 5000 ms, so samples arrive roughly five seconds apart, counted from the
        // previous sample.
        handler.postDelayed(printDataTask, 5000)
    }

    private fun getNetwork(): String {
        val info = connectivityManager.activeNetworkInfo
        if (info == null || !info.isConnected) {
            return DISCONNECTED_LABEL
        }
        if (info.type == ConnectivityManager.TYPE_WIFI) {
            return "wifi"
        }
        // Stays "?" for connections that are neither Wi-Fi nor mobile, and for mobile subtypes not
        // listed below.
        var networkType = "?"
        if (info.type == ConnectivityManager.TYPE_MOBILE) {
            when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_IDEN,
                TelephonyManager.NETWORK_TYPE_GSM ->
                    networkType = "2G"

                TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA ->
                    networkType = "3G"

                TelephonyManager.NETWORK_TYPE_LTE,
                TelephonyManager.NETWORK_TYPE_IWLAN,
                19 -> // LTE carrier aggregation, not public in TelephonyManager
                    networkType = "4G"

                TelephonyManager.NETWORK_TYPE_NR ->
                    networkType = "5G"
            }
        }

        return networkType
    }

    fun setAppState(state: AppState) {
        appState = state
    }

    /**
     * Idle maps to "error" and buffering to "buffering"; ready and ended both fall through to
     * "playing".
     */
    private fun mapPlaybackState(playbackState: Int): String {
        return when (playbackState) {
            Player.STATE_IDLE -> "error"
            Player.STATE_BUFFERING -> "buffering"
            else -> "playing"
        }
    }
}
