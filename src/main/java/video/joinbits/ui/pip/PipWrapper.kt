/*
 * Connects the shared show player to an in-app picture-in-picture view and to system
 * picture-in-picture while the app is in the background. init must run first: it stores the nav
 * controller, wires the view's close and expand buttons, and starts two collectors in the
 * lifecycle scope, one for Display/Hide actions and one that clears the player once the show
 * stops. stop and resume bracket background transitions, saving RTMP stream parameters and later
 * re-preparing the player from them. Activity picture-in-picture events go out to the registered
 * listeners, and start, close and relaunch events are tracked by show id.
 */
package video.joinbits.ui.pip

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import com.google.android.exoplayer2.ui.StyledPlayerView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.log.log
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.player.SharedPlayerProvider
import video.joinbits.domain.model.toShowLegacyId
import video.joinbits.domain.repository.show.PipAction
import video.joinbits.domain.repository.show.PipRepository
import video.joinbits.ui.show.log.ShowQualityLogger
import video.joinbits.ui.show.pip.PipView

@Suppress("TooManyFunctions")
class PipWrapper @Inject constructor(
    internal val sharedPlayerProvider: SharedPlayerProvider,
    private val showQualityLogger: ShowQualityLogger,
    internal val pipRepository: PipRepository,
    private val adjustHelper: AdjustHelper
) {
    var isInExternalPipMode = false // pip mode when app in background
    internal var isInInternalPipMode = false // pip mode when app in foreground
    private var navController: NavController? = null
    /**
     * Set by stop() only while internal mode is on. It holds parameters only for an RTMP player
     * and is null for any other player. resume() uses it and then resets it to null.
     */
    private var pipParams: PipParams? = null
    /**
     * setExperiencingPayment(true) makes this false. While it is false, stop() leaves the player
     * running, and resume() returns early if the show is still playing.
     */
    private var canStopPlayer = true

    /**
     * stop() empties this unless external mode is on, so listeners survive when the activity moves
     * into system picture-in-picture.
     */
    private val listeners: MutableList<onActivityPipListener> = mutableListOf()

    fun init(
        navController: NavController,
        pipView: PipView,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        this.navController = navController

        pipView.setOnCloseClicked {
            trackClosePip(AdjustHelper.Companion.PipCloseSource.CLOSE, AdjustHelper.Companion.AppState.FOREGROUND)
            clearShow()
        }

        pipView.setOnExpandClicked {
            trackClosePip(AdjustHelper.Companion.PipCloseSource.EXPAND, AdjustHelper.Companion.AppState.FOREGROUND)
            relaunchShow()
        }

        lifecycleScope.launch {
            pipRepository.getPipActions().collect { action ->
                if (action is PipAction.Display) {
                    // The flag is set even when nothing is playing, so a later stop() still saves
                    // parameters and a later resume() can restore the view.
                    isInInternalPipMode = true
                    if (sharedPlayerProvider.isShowPlaying.value) {
                        displayPip(lifecycleScope, pipView)
                    }
                } else if (action is PipAction.Hide) {
                    isInInternalPipMode = false
                    pipView.hide()
                }
            }
        }

        // Once the show stops playing, hide the pip view and clear the player
        lifecycleScope.launch {
            sharedPlayerProvider.isShowPlaying.collect { isPlaying ->
                log { "PipWrapper isShowPlaying $isPlaying received" }

                // Only false values act. The logger and the shared player are cleared even if the
                // view was already hidden.
                if (!isPlaying) {
                    pipView.hide()
                    clearShow()
                }
            }
        }
    }

    /** [clearLogger] is used to clear the quality logger. */
    fun clearLogger() {
        showQualityLogger.clear()
    }

    private fun clearShow() {
        showQualityLogger.clear()
        sharedPlayerProvider.clear()
    }

    fun stop() {
        showQualityLogger.clear()

        // When internal mode is off, pipParams keeps its previous value rather than being
        // overwritten.
        if (isInInternalPipMode) {
            getPlayer()?.let { rtmpPipPlayer ->
                pipParams = if (rtmpPipPlayer is PipPlayer.Rtmp) {
                    PipParams.Rtmp(
                        rtmpPipPlayer.streamUri,
                        rtmpPipPlayer.showId
                    )
                } else {
                    null
                }
            }
        }
        log { "PipWrapper stop called" }

        if (canStopPlayer) {
            sharedPlayerProvider.stop(true)
        }

        // when external pip is not on, remove all listeners
        if (!isInExternalPipMode) {
            clearListener()
        }
    }

    fun resume(coroutineScope: CoroutineScope) {
        // stop() left the player running (a payment flow), so there is nothing to restore and the saved params are kept.
        if (sharedPlayerProvider.isShowPlaying.value && !canStopPlayer) return

        // Only in-app mode is restored. Sending Display from prepare's callback goes back through
        // the collector in init, which shows the view once playback reports playing.
        if (!isInExternalPipMode && isInInternalPipMode) {
            pipParams?.let {
                sharedPlayerProvider.prepare(it, coroutineScope) {
                    coroutineScope.launch { pipRepository.sendPipAction(PipAction.Display) }
                }
            }
        }
        // This is reset even when nothing was prepared, so parameters saved by one stop() are
        // never reused by a later resume().
        pipParams = null
    }

    private fun displayPip(lifecycleScope: LifecycleCoroutineScope, pipView: PipView) {
        // If the id is null, the logger and the start event are skipped, but the view is still
        // displayed.
        val showId = sharedPlayerProvider.getCurrentShowId()
        initQualityLogger(
            sharedPlayerProvider.getCurrentShowId(),
            getPlayer(),
            lifecycleScope
        )
        pipView.display(player = getPlayer(),
            onPlayerAttachedToView = { onPlayerAttachedToView(it) })

        showId?.let {
            adjustHelper.trackStartPip(it)
        }
    }

    private fun getPlayer() = sharedPlayerProvider.getPlayer()

    private fun initQualityLogger(
        showId: String?,
        player: PipPlayer?,
        coroutineScope: CoroutineScope
    ) {
        // The logger starts only for RTMP players that have a show id. For any other player it
        // stays uninitialised.
        if (showId == null) return

        (player as? PipPlayer.Rtmp)?.player?.let {
            showQualityLogger.init(
                toShowLegacyId(showId),
                it,
                true,
                ShowQualityLogger.AppState.FOREGROUND,
                coroutineScope
            )
        }
    }

    private fun onPlayerAttachedToView(view: StyledPlayerView) {
        sharedPlayerProvider.attachVideoToNewView(view)
    }

    private fun relaunchShow() {
        showQualityLogger.clear()

        val showId = sharedPlayerProvider.getCurrentShowId()
        showId?.let {
            adjustHelper.trackRelaunchShowFromPip(it)
        }
        // A null id is still put into the bundle under this key.
        val bundle = bundleOf("EXTRA_SHOW_ID" to showId)

        navController?.safeNavigate(R.id.action_global_showFragment, bundle)
    }

    private fun trackClosePip(
        pipCloseSource: AdjustHelper.Companion.PipCloseSource,
        appState: AdjustHelper.Companion.AppState
    ) {
        val showId = sharedPlayerProvider.getCurrentShowId()
        showId?.let {
            adjustHelper.trackClosePip(it, pipCloseSource, appState)
        }
    }

    /**
     * Listeners are notified in the order they were added.
     */
    fun onUserLeaveHint() {
        listeners.forEach {
            it.onUserLeaveHint()
        }
    }

    fun addListener(listener: onActivityPipListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: onActivityPipListener) {
        listeners.remove(listener)
    }

    private fun clearListener() {
        listeners.clear()
    }

    fun onActivityPipClosed() {
        listeners.forEach {
            it.onUserClosePip()
        }
    }

    fun onActivityPipExpand() {
        listeners.forEach {
            it.onUserExpandPip()
        }
    }

    fun enterInExternalPipMode() {
        val showId = sharedPlayerProvider.getCurrentShowId()
        showId?.let {
            adjustHelper.trackStartPip(showId)
        }
        // onUserExpandExternalPip switches the logger back to FOREGROUND. Closing the external
        // window leaves it at BACKGROUND.
        showQualityLogger.setAppState(ShowQualityLogger.AppState.BACKGROUND)
        isInExternalPipMode = true
    }

    fun finishedExternalPipMode() {
        isInExternalPipMode = false
    }

    fun onUserCloseExternalPip() {
        trackClosePip(AdjustHelper.Companion.PipCloseSource.CLOSE, AdjustHelper.Companion.AppState.BACKGROUND)
    }

    fun onUserExpandExternalPip() {
        showQualityLogger.setAppState(ShowQualityLogger.AppState.FOREGROUND)
        trackClosePip(AdjustHelper.Companion.PipCloseSource.EXPAND, AdjustHelper.Companion.AppState.BACKGROUND)
    }

    fun setExperiencingPayment(isExperiencingPayment: Boolean) {
        val canStopPlayer = !isExperiencingPayment
        this.canStopPlayer = canStopPlayer
    }

    /**
     * Despite its name, this only resets the flag to true, the same as calling
     * setExperiencingPayment(false).
     */
    fun canStopPlayer() {
        canStopPlayer = true
    }

}
