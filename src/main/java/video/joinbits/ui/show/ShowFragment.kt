/*
 * Runs the live-show screen inside a dialog: it reads the show id from its arguments, connects
 * many view-model flows to classic views and Compose surfaces, and starts WebRTC or RTMP playback
 * through the injected viewing wrapper. Its lifecycle callbacks share state with an activity-level
 * picture-in-picture listener. The overlay visibility, the expandedPip flag and the three exit
 * flags (tap exit, swipe down, back) together decide whether a pause counts as leaving the app,
 * whether onResume reloads the show, and which close source is tracked. Analytics pings are timer
 * jobs that start on view creation and on resume, and are cancelled by a pause that is not a PiP
 * transition. The chat input keeps emotes as ImageSpans over :name: tokens and removes a whole
 * token on backspace. The reaction button limits its own click rate through two chained
 * animations.
 */
package video.joinbits.ui.show

import android.Manifest
import android.app.PictureInPictureParams
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.Rational
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.batch.android.Batch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.android.DoNotDisturbHelper
import video.joinbits.core.coroutines.flow.filterOnEvent
import video.joinbits.core.deeplink.DeepLinkArguments
import video.joinbits.core.emote.EmoteImageLoader
import video.joinbits.core.log.log
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.analytic.AdjustHelper.Companion.ProductOpenSource
import video.joinbits.core.network.analytic.AdjustHelper.Companion.ProfileOpenSource
import video.joinbits.core.network.analytic.AdjustHelper.Companion.ShowCloseSource
import video.joinbits.core.network.analytic.AdjustHelper.Companion.ShowOpenSource
import video.joinbits.core.network.push.NotificationPermissionHelper
import video.joinbits.databinding.FragmentShowBinding
import video.joinbits.domain.model.getId
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.show.PaymentStatus
import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.show.ShowInteractionModel
import video.joinbits.domain.model.show.chat.EmoteButtonState
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.domain.model.show.isWon
import video.joinbits.domain.model.show.moderation.ModerationReaction
import video.joinbits.domain.model.user.UserModel
import video.joinbits.ui.NavigationActivity
import video.joinbits.ui.pip.onActivityPipListener
import video.joinbits.ui.share.ShareData
import video.joinbits.ui.show.bottom.AuthorizationSource
import video.joinbits.ui.show.chat.ChatAdapter
import video.joinbits.ui.show.giveaway.GiveawayUiState
import video.joinbits.ui.show.wrapper.RTMPViewingMetrics
import video.joinbits.ui.show.wrapper.ShowState
import video.joinbits.ui.show.wrapper.ViewingMode
import video.joinbits.ui.show.wrapper.ViewingWrapper
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.utils.OnKeyboardStateChangeListener
import video.joinbits.utils.UIUtils

@AndroidEntryPoint
class ShowFragment : Hilt_ShowFragment<FragmentShowBinding, ShowViewModel>(), ChatAdapter.ChatListener,
    OnKeyboardStateChangeListener {

    /**
     * Drives playback sessions; used by startRTCViewing and startRTMPViewing, by stopViewing, and
     * by the PiP, dismiss, cancel and destroy paths to stop tracking.
     */
    @Inject
    lateinit var viewingWrapper: ViewingWrapper
    /**
     * Looked up on every access rather than stored, so it always resolves against the fragment's
     * current host.
     */
    internal val navController: NavController get() = findNavController()
    /**
     * Receives its callbacks through this fragment as ChatListener, which maps them to
     * displayProfile, displayReportPopUp and onPaymentFailMessageClick.
     */
    internal val chatAdapter = ChatAdapter(this)
    /**
     * Holds the drawable currently shown at the right edge of the chat input; the touch listener
     * in initChat treats a tap near that edge as an emote picker click only while this is
     * non-null.
     */
    var clearTextIcon: Drawable? = null
    /**
     * These three collector jobs are started in initChat and cancelled in onDestroyView.
     */
    var userBlockedJob: Job? = null
    var userBannedJob: Job? = null
    var newCommentJob: Job? = null
    /**
     * Toggled by onChatVisibilityClicked to choose between showCommentSection and
     * hideCommentSection.
     */
    internal var isCommentSectionHidden = false
    /**
     * swipeDown, backPressed and tapExitPressed record which in-app exit already logged a close
     * source, so onPause does not log CLOSE_APP a second time; onResume clears them.
     */
    private var swipeDown = false
    private var backPressed = false
    internal var tapExitPressed = false
    @Inject
    lateinit var adjustHelper: AdjustHelper

    @Inject
    lateinit var doNotDisturbHelper: DoNotDisturbHelper

    @Inject
    lateinit var notificationPermissionHelper: NotificationPermissionHelper
  /**
   * Called from both onViewCreated and onResume, so on first display the second call finds active
   * jobs and launches nothing. A job that ran to completion is not cancelled, so each ping fires
   * at most once until a pause cancels it.
   */
  private fun launchPingRunnables() {
        // A ping is launched when none has been launched yet or the last one was cancelled.
        if (showPing5Job?.isCancelled != false) {
            showPing5Job = lifecycleScope.launch {
                delay(LONG_PING_DELAY)
                adjustHelper.trackShowPing5(viewModel.showId)
            }
        }
        if (showPing1Job?.isCancelled != false) {
            showPing1Job = lifecycleScope.launch {
                delay(SHORT_PING_DELAY)
                adjustHelper.trackShowPing1(viewModel.showId)
            }
        }
    }

    /**
     * Job for the one-minute ping; null until the first launch.
     */
    private var showPing1Job: Job? = null

    /**
     * Job for the five-minute ping; cancelling it in onPause is what lets the next onResume
     * restart the five-minute count from zero.
     */
    private var showPing5Job: Job? = null

    /**
     * Stops any ping still waiting, so a show left before one minute sends neither ping.
     */
    private fun cancelRunnables() {
        if (showPing5Job?.isActive == true) {
            showPing5Job?.cancel()
        }

        if (showPing1Job?.isActive == true) {
            showPing1Job?.cancel()
        }

        // Also drops every callback and message still queued on the handler returned by the
        // fragment's root view.
        view?.handler?.removeCallbacksAndMessages(null)
    }
      /**
       * Registered with the activity's PiP wrapper in onCreate and removed in onDestroy, so these
       * callbacks arrive only while the fragment exists.
       */
      private val listener = object : onActivityPipListener {
        override fun onUserLeaveHint() {
            // PiP is considered only for an attached fragment whose view model allows it and whose
            // show is broadcasting.
            if (isAdded && viewModel.canDisplayPip() && viewModel.isBroadcasting.value == true) {
                val auctionData = viewModel.auctionData.value
                // A won auction keeps the full screen, and PiP also requires that the top back
                // stack entry's destination label equals TAG, so any destination opened above this
                // one blocks it.
                if (!(auctionData != null && auctionData.isWon()) &&
                    navController.currentBackStack.value.last().destination.label == TAG
                ) {
                    // Rational(9, 16) requests a portrait window, 9 wide by 16 high.
                    requireActivity().enterPictureInPictureMode(
                        PictureInPictureParams.Builder()
                            .setAspectRatio(Rational(9, 16))
                            .build()
                    )
                    (activity as NavigationActivity).pipWrapper.enterInExternalPipMode()
                    // onPause reads this GONE overlay to tell a PiP transition from a real exit.
                    binding.showOverlay.visibility = View.GONE
                }
            }
        }

        override fun onUserClosePip() {
            if (isAdded) {
                // Closing the PiP window ends tracking and the session, then finishes the whole
                // task rather than only this fragment.
                viewingWrapper.stopTracking()
                viewingWrapper.stopSession()

                val navigationActivity = activity as NavigationActivity?
                navigationActivity?.pipWrapper?.onUserCloseExternalPip()
                navigationActivity?.finishAndRemoveTask()
            }

           binding.showOverlay.visibility = View.VISIBLE
        }

        override fun onUserExpandPip() {
            if (isAdded) {
                (activity as NavigationActivity?)?.pipWrapper?.onUserExpandExternalPip()
                // The next onResume consumes this flag: it skips reloading the show and tells the
                // PiP wrapper that external mode has finished.
                expandedPip = true
                binding.showOverlay.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * is created; the result callback is empty, so a grant or denial triggers nothing here.
     */
    internal val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        }

    companion object {
        /**
         * Compared against the top destination's label in onUserLeaveHint, and used as the log
         * tag.
         */
        private const val TAG = "ShowFragment"
        /**
         * Milliseconds a final SUCCESS or ERROR payment status stays on screen before
         * displayPaymentStatus makes its layout invisible.
         */
        const val LAST_PAYMENT_STATUS_DISPLAY_TIME = 3_000L
        /**
         * Milliseconds the auction winner view stays visible for each winner event.
         */
        const val WINNER_CONGRATULATION_DISPLAY_TIME = 3_000L
        /**
         * 1 min and 5 min after view creation, or after a resume that follows a cancelling pause.
         */
        const val SHORT_PING_DELAY = 60_000L
        const val LONG_PING_DELAY = 300_000L

        /**
         * Bundle keys shared with the destinations this fragment opens; EXTRA_SHOW_ID is also what
         * retrieveId reads first.
         */
        const val EXTRA_SOURCE = "EXTRA_SOURCE"
        const val EXTRA_SHOW_ID = "EXTRA_SHOW_ID"
        const val EXTRA_PARENT_CATEGORY = "EXTRA_PARENT_CATEGORY"
        const val EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD"
        const val EXTRA_AUTHORIZATION = "AUTHORIZATION_KEY"
        const val EXTRA_CURRENCY = "EXTRA_CURRENCY"
        const val EXTRA_AMOUNT_ID = "EXTRA_AMOUNT_ID"
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentShowBinding =
        FragmentShowBinding.inflate(inflater, container, false)

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the state is dropped when the
     * fragment is destroyed.
     */
    override fun provideViewModel(): ShowViewModel = ViewModelProvider(this)[ShowViewModel::class.java]
    // Added once a fragment, as onDestroy removes it once.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as NavigationActivity).pipWrapper.addListener(listener)

        // One collector a fragment, like the listener.
        // setFlags with KEEP_SCREEN_ON as the mask sets the flag when the value is given and
        // clears it when 0 is given. Other window flags are untouched.
        lifecycleScope.launch {
            viewModel.experiencingPayment.onEach { experiencingPayment ->
                // Keep screen on if user need to do payment
                dialog?.window?.setFlags(
                    if (experiencingPayment) WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON else 0,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                )
            }.collect()
        }
    }

  override fun onStart() {
        super.onStart()

        // Back is handled on key release in priority order: an open moderator sheet closes first,
        // then an open emote picker (restoring the reaction controls). Only when neither is open
        // is the show closed and tracked as a back-button exit.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (binding.moderatorActionSheet.isVisible) {
                    binding.moderatorActionSheet.visibility = View.GONE
                    viewModel.hideCancelPopupClick()
                } else if (viewModel.displayEmotePicker.value == true) {
                    viewModel.hideEmotesComponents(false)
                    binding.reactionContainer.visibility = View.VISIBLE
                    binding.btnReaction.visibility = View.VISIBLE
                } else {
                    adjustHelper.trackShowClose(viewModel.showId, ShowCloseSource.BACK_BUTTON)
                    // Set before close so the onPause that follows does not also log CLOSE_APP.
                    backPressed = true
                    close()
                }

                // Returning true consumes the release, so the dialog's own back handling does not
                // also run and one press undoes only one layer.
                return@setOnKeyListener true
            }

            // Every other key, including the press half of back, is left to the dialog.
            return@setOnKeyListener false
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts pings that a previous onPause cancelled; pings still running are left alone.
        launchPingRunnables()
        // Coming back from an expanded PiP window keeps the loaded show, so only the PiP state is
        // reset.
        if (!expandedPip) {
            val context = requireContext()
            // A fresh emote loader is handed to the view model on every normal resume, before the
            // show is fetched again.
            viewModel.setImageLoader(EmoteImageLoader(context))
            viewModel.getShow()
            // Clearing the exit flags lets the next pause be classified afresh.
            tapExitPressed = false
            swipeDown = false
            backPressed = false
        } else {
            expandedPip = false
            (activity as NavigationActivity).pipWrapper.finishedExternalPipMode()
        }
        // Restores the overlay that entering PiP hid.
        binding.showOverlay.visibility = View.VISIBLE
    }

    /**
     * Set by onUserExpandPip and reset by onResume.
     */
    private var expandedPip = false


    override fun onPause() {
        super.onPause()
        // A GONE overlay means the pause comes from entering PiP, so the close logging, ping
        // cancellation and do-not-disturb stop are all skipped.
        if (!binding.showOverlay.isGone) {
            // CLOSE_APP is logged only when no tap, swipe or back exit already logged its own
            // source.
            if (!tapExitPressed && !swipeDown && !backPressed) {
                adjustHelper.trackShowClose(viewModel.showId, ShowCloseSource.CLOSE_APP)
            }

            // Marks the next show open as a return from background.
            adjustHelper.setCurrentShowOpenSource(ShowOpenSource.BACK_FROM_BACKGROUND)
            cancelRunnables()
            doNotDisturbHelper.stop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchPingRunnables()
        // Falls back to UNSET_ID when neither the arguments nor a deep link supply an id.
        viewModel.showId = retrieveId() ?: String.UNSET_ID
        // The parent category argument, when present, must be a ShowParentCategory; without it the
        // primary colour is 0.
        viewModel.primaryColor = requireArguments().get(EXTRA_PARENT_CATEGORY)?.let { (it as ShowParentCategory).primaryColor } ?: 0

        initChat()
        viewModel.resetPip()
        lifecycleScope.launch {
            // repeatOnLifecycle(STARTED) cancels this collection when the fragment stops and
            // restarts it on every start, so the current state is handled again after returning to
            // the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showState.collect { state ->
                    when (state) {
                        is ShowState.Live ->
                            if (state.show.webRTCData?.token?.isNotEmpty() == true ||
                                (state.show.channel?.url != null)
                            ) {
                                binding.showLoader.visibility = View.GONE

                                // Restart stream if disconnected
                                if (viewingWrapper.playerException != null && !viewModel.isBroadcasting.value) {
                                    viewingWrapper.prepareWithLastMediaItem()
                                }
                            } else {
                                viewModel.checkRequiredUserActions()
                            }

                        is ShowState.Error -> viewModel.logOut()
                        is ShowState.PreShow, is ShowState.Ended, ShowState.Loading -> {}
                    }
                }
            }
        }

        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { collectVideoActions() } }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.videoState.collect(VideoStateCollector(this, this@ShowFragment)) }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.giveawayUi.filterNotNull().collect(GiveawayCollector(this@ShowFragment)) }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null payload hides the status layout at once; otherwise displayPaymentStatus
                // runs only when getContentIfNotHandled yields a value.
                viewModel.paymentStatus.onEach { event ->
                    if (event.peekContent() == null) binding.layoutPaymentStatus.visibility = View.GONE
                    else event.getContentIfNotHandled()?.let { displayPaymentStatus(it) }
                }.collect()
            }
        }

        // Tied to the view lifecycle without repeatOnLifecycle, so this keeps collecting while the
        // fragment is stopped and ends when its view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showMissingInfoDialog.onEach { type ->
                MissingInformationHandler(this, this@ShowFragment).handle(type)
            }.collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.displayReportCommentPopUp.filterNotNull().onEach {
                // Any non-null report request simply opens the moderator sheet; the back key
                // handler is one path that closes it.
                binding.moderatorActionSheet.visibility = View.VISIBLE
            }.collect()
        }

        binding.promotionalIncentiveView.setContent {
            VoggtTheme {
                PromotionalIncentiveSurface(this@ShowFragment)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bidAuthorisationDialog.onEach {
                BidAuthorizationNavigation(this@ShowFragment)(it)
            }.collect()
        }
        binding.btnReaction.setOnClickListener {
            // Sends the fixed reaction string and tracks it, then disableReaction blocks further
            // taps until the animation cycle ends.
            viewModel.sendReaction("\uD83D\uDD25")
            adjustHelper.trackChatReaction(viewModel.showId)

            disableReaction()
        }
        // Keyboard visibility changes arrive in onShow and onHide; onDestroyView removes this
        // listener.
        UIUtils.registerKeyboardChangeState(requireView(), this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.emoteButtonState.collect { state ->
                handleEmoteButtonState(state)
            }
        }
        binding.composeShowScreen.setContent {
            // collectAsState recomposes the surface whenever showState emits.
            val state = viewModel.showState.collectAsState()
            VoggtTheme {
                ShowSurfaceContent(state, this@ShowFragment)()
            }
        }

        binding.showLoader.setContent {
            VoggtTheme {
                VideoLoadingOverlay()
            }
        }
        binding.showActionButtons.setContent {
            VoggtTheme {
                ShowActionRowContent()
            }
        }
        binding.auctionCard.setContent {
            VoggtTheme {
                AuctionCardContent(this@ShowFragment)()
            }
        }
        binding.emotePicker.apply {
            // Disposes this composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VoggtTheme {
                    EmoteInputContent(this@ShowFragment)()
                }
            }
        }

        binding.reactionsSurface.setContent {
            VoggtTheme {
                ChatReactionsContent(this@ShowFragment)()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.displayEmotePicker.collect { displayEmotePicker ->
                if (displayEmotePicker) {
                    UIUtils.hideKeyboard(requireContext(), view)
                }
                handleButtonVisibility(binding.edtChat.text)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.displayKeyboard.filterOnEvent().collect(ChatFocusCollector(this@ShowFragment))
        }

        binding.compTopInfo.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VoggtTheme {
                    ShowScreenSurface(this@ShowFragment).Content()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.giveawayWinner.collect(GiveawayWinnerCollector(this@ShowFragment))
            }
        }

        binding.auctionWinnerView.setContent {
            VoggtTheme {
                AuctionWinnerSurface(this@ShowFragment).Content()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.auctionWinnerEvent.onEach {
                    // Each event shows the winner view for WINNER_CONGRATULATION_DISPLAY_TIME;
                    // because onEach suspends during the delay, the next event is handled only
                    // after this view is hidden.
                    binding.auctionWinnerView.visibility = View.VISIBLE
                    delay(WINNER_CONGRATULATION_DISPLAY_TIME)
                    binding.auctionWinnerView.visibility = View.GONE
                }.collect()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showEnded.onEach { showEnded ->
                    if (showEnded) {
                        binding.bannedUserBanner.visibility = View.GONE
                        updateChatEditText(false)
                    }
                }.collect()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.auctionData.onEach { auctionData ->
                    binding.auctionCard.visibility = if (auctionData == null) View.GONE else View.VISIBLE
                }.collect()
            }
        }
        viewModel.networkStatus.observe(
            viewLifecycleOwner,
        ) { }

        // Only fills the sheet with content; its visibility is switched by the report flow and the
        // back key.
        createModeratorActionSheet()

        viewModel.shouldCancelJobs = ExternalPipModeCheck(this)

        viewModel.setCanProcessPayment(CanTriggerPaymentPopupCheck(this))
    }

    /**
     * Makes the wheel container visible and replaces its content with a wheel for the given
     * participant.
     */
    internal fun displayGiveawayWheel(giveawayWinnerModel: GiveawayParticipant) {
        binding.giveawayWinnerView.apply {
            visibility = View.VISIBLE
            setContent {
                VoggtTheme {
                    GiveawayWheelContent(this@ShowFragment, giveawayWinnerModel)()
                }
            }
        }
    }

    /**
     * Precondition: showData.webRTCData is non-null, because its token is read with !!. The RTMP
     * view and compose screen are hidden, Bluetooth permission may be requested, and the session's
     * start, stop and error callbacks are forwarded to the view model.
     */
    internal fun startRTCViewing(
        showData: ShowData

    ) {
        log(TAG) { "Starting RTC viewing.." }
        binding.rtmpVideoView.visibility = View.GONE
        binding.composeShowScreen.visibility = View.GONE
        checkForBluetoothUsage()

        viewingWrapper.startSession(
            requireContext(),
            ViewingMode.WebRTC(
                binding.rtcVideoSubscriber,
                showData.webRTCData!!.token,
                showData.id
            ),
            onStart = { viewModel.onViewingStarted() },
            onStop = { viewModel.onViewingStopped() },
            onError = { webRTCViewingError -> viewModel.onViewingError(webRTCViewingError) }
        )

        (activity as NavigationActivity).pipWrapper.canStopPlayer()
    }

    internal fun onChatClicked() {
        viewModel.onChatClicked()
        // The show id reaches the chat bottom sheet as EXTRA_SHOW_ID.
        navController.safeNavigate(R.id.action_showToChatBottomSheetDialogFragment, bundleOf(EXTRA_SHOW_ID to viewModel.showId))
    }

    override fun displayProfile(user: UserModel) {
        displayProfile(user.id)
    }

    /**
     * tapExitPressed is set before cancel, so the onCancel that follows skips SWIPE_DOWN and the
     * later onPause skips CLOSE_APP.
     */
    internal fun reduceButtonPressed() {
        adjustHelper.trackShowClose(viewModel.showId, ShowCloseSource.TAP_EXIT)
        tapExitPressed = true
        dialog?.cancel()
    }

    /**
     * Pops the back stack instead of cancelling the dialog, so this path does not go through the
     * dialog's cancel handling.
     */
    private fun close() {
        findNavController().popBackStack()
    }
     override fun onDestroyView() {
        newCommentJob?.cancel()
        userBlockedJob?.cancel()
        userBannedJob?.cancel()
        UIUtils.clearKeyboardEventListener(requireView())
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewingWrapper.stopTracking()
        (activity as NavigationActivity).pipWrapper.removeListener(listener)
        super.onDestroy()
        log { "onDestroy" }
    }
    internal fun isInExternalPipMode() = !(activity as NavigationActivity).pipWrapper.isInExternalPipMode

    /**
     * Payment pop-ups are allowed only while the activity's PiP wrapper is not in external PiP
     * mode.
     */
    internal fun canTriggerPaymentPopup(): Boolean = !(activity as NavigationActivity).pipWrapper.isInExternalPipMode

    override fun displayReportPopUp(comment: ShowInteractionModel) {
        viewModel.displayReportPopUp(comment)
    }

    internal fun onShopClicked() {
        // The parent category comes from the arguments when present, or else from the loaded
        // show's own category. With no show data loaded, neither branch opens the product list.
        val parent = requireArguments().get(EXTRA_PARENT_CATEGORY) as ShowParentCategory?
        if (parent != null && viewModel.showData.value != null) {
            adjustHelper.trackOpenProductList(viewModel.showId)

            val showData = viewModel.showData.value
            // Pre-authorization is requested only when the show requires it and the user is
            // explicitly not authorized. For example, required true with isAuthorizedToPurchase
            // null gives false.
            val isAuthorization = showData?.isPaymentPreAuthorizationRequired == true &&
                viewModel.userOrderRequirements.value?.isAuthorizedToPurchase == false
            navController.safeNavigate(
                R.id.action_showFragment_to_productBottomSheetDialogFragment,
                bundleOf(
                    EXTRA_SHOW_ID to viewModel.showId,
                    EXTRA_PARENT_CATEGORY to parent,
                    EXTRA_AUTHORIZATION to isAuthorization,
                    EXTRA_AMOUNT_ID to showData?.paymentPreAuthorizationAmount,
                    EXTRA_CURRENCY to showData?.currency,
                    EXTRA_PAYMENT_METHOD to viewModel.userOrderRequirements.value?.paymentMethod,
                    EXTRA_SOURCE to AuthorizationSource.BUY
                )
            )
        } else {
            val showData = viewModel.showData.value
            if (showData != null) {
                val isAuthorization = showData.isPaymentPreAuthorizationRequired == true &&
                    viewModel.userOrderRequirements.value?.isAuthorizedToPurchase == false
                navController.safeNavigate(
                    R.id.action_showFragment_to_productBottomSheetDialogFragment,
                    bundleOf(
                        EXTRA_SHOW_ID to viewModel.showId,
                        EXTRA_PARENT_CATEGORY to showData.category.parent,
                        EXTRA_AUTHORIZATION to isAuthorization,
                        EXTRA_AMOUNT_ID to showData.paymentPreAuthorizationAmount,
                        EXTRA_CURRENCY to showData.currency,
                        EXTRA_PAYMENT_METHOD to viewModel.userOrderRequirements.value?.paymentMethod,
                        EXTRA_SOURCE to AuthorizationSource.BUY
                    )
                )
            }
        }
    }

    override fun onPaymentFailMessageClick() {
        viewModel.clearPaymentStatus()
        navController.safeNavigate(R.id.action_showFragment_to_orderFragment)
    }

    private fun createModeratorActionSheet() {
        binding.moderatorActionSheet.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VoggtTheme {
                    ModeratorActionSheetContent(this@ShowFragment)
                }
            }
        }
    }

    internal fun displayProfile(id: String) {
        // The profile open is tracked as SHOW while broadcasting and as PRE_SHOW otherwise.
        if (viewModel.isBroadcasting.value) {
            adjustHelper.trackOpenProfile(ProfileOpenSource.SHOW)
        } else {
            adjustHelper.trackOpenProfile(ProfileOpenSource.PRE_SHOW)
        }

        navController.safeNavigate(R.id.action_showFragment_to_profileBottomSheetDialogFragment, bundleOf("EXTRA_USER_ID" to id, EXTRA_SHOW_ID to viewModel.showId))
    }

    internal fun onChatVisibilityClicked() {
        // Hiding the section also closes the keyboard; showing it leaves the keyboard as it is.
        if (isCommentSectionHidden) {
            isCommentSectionHidden = false
            showCommentSection()
        } else {
            isCommentSectionHidden = true
            hideCommentSection()
            UIUtils.hideKeyboard(requireContext(), requireView())
        }
    }

    internal fun onSharedClicked() {
        val showData = viewModel.showData.value
        navController.safeNavigate(
            R.id.action_showFragment_to_shareBottomSheetDialogFragment,
            bundleOf(
                "EXTRA_SHARE_DATA" to showData?.let {
                    ShareData(
                        showId = it.id,
                        showName = showData.name,
                        showThumbnailUrl = showData.thumbnailUrl,
                        showStartDate = showData.startDate,
                        sellerId = showData.seller.id,
                        sellerUsername = showData.seller.username,
                        categoryParentPrimaryColor = showData.category.parent?.primaryColor
                    )
                }
            )
        )
    }

    internal fun openProductDetailFragment(productId: String) {
        // Always tracked with the PRE_SHOW source.
        adjustHelper.trackOpenProduct(productId, ProductOpenSource.PRE_SHOW)
        navController.safeNavigate(
            R.id.action_showFragment_to_extendProductDetailDialog,
            bundleOf("PRODUCT_ID" to productId)
        )
    }

    /**
     * Reads EXTRA_SHOW_ID from the arguments first, then the show id carried by deep-link
     * arguments; returns null when neither exists.
     */
    internal fun retrieveId(): String? = requireArguments().getId(EXTRA_SHOW_ID) ?: with(DeepLinkArguments) { requireArguments().getDeepLinkShowId() }

    internal fun startRTMPViewing(showData: ShowData) {
        log(TAG) { "Starting RTMP viewing.." }

        // Posted to the RTMP view's message queue, so the session starts after the current UI work
        // has run.
        binding.rtmpVideoView.post {
            val channelUrl = showData.channel?.url

            // Without a channel URL no session is started and no error callback fires.
            if (channelUrl != null) {
                log { "RTMP URI: $channelUrl" }

                viewingWrapper.startSession(
                    requireContext(),
                    ViewingMode.RTMP(
                        binding.rtmpVideoView,
                        channelUrl,
                        RTMPViewingMetrics(viewModel.currentUserId, showData.id, showData.name)
                    ),
                    onStart = { viewModel.onViewingStarted() },
                    onStop = { viewModel.onViewingStopped() },
                    onError = { viewingError -> viewModel.onViewingError(viewingError) }
                )
            }
        }
    }

    private fun checkForBluetoothUsage() {
        val bluetoothManager = ContextCompat.getSystemService(requireContext(), BluetoothManager::class.java)
        val bluetoothAdapter = bluetoothManager?.adapter

        // Permission is asked for only when a Bluetooth adapter exists and is enabled; a missing
        // manager or adapter asks for nothing.
        if (bluetoothAdapter?.isEnabled == true) {
            requestPermissionLauncher.requestBluetoothPermission()
        }
    }

    /**
     * Stops the session, then empties and hides the WebRTC container through bindSafely.
     */
    internal fun stopViewing() {
        log(TAG) { "Stopping viewing.." }

        viewingWrapper.stopSession()
        bindSafely {
            it.rtcVideoSubscriber.removeAllViews()
            it.rtcVideoSubscriber.visibility = View.GONE
        }
    }

    /**
     * Shows every chat and overlay control, including the auction and giveaway cards, then
     * re-applies the send-button rule.
     */
    private fun showCommentSection() {
        binding.reactionsSurface.visibility = View.VISIBLE
        binding.rvChat.visibility = View.VISIBLE
        binding.auctionCard.visibility = View.VISIBLE
        binding.giveawayCard.visibility = View.VISIBLE
        binding.edtChat.visibility = View.VISIBLE
        binding.emotePicker.visibility = View.VISIBLE
        binding.btnSend.visibility = View.VISIBLE
        binding.reactionContainer.visibility = View.VISIBLE

        handleButtonVisibility(binding.edtChat.text)
    }

    /**
     * Also clears focus from the chat input, so it stops taking typed text while hidden.
     */
    private fun hideCommentSection() {
        bindSafely {
            it.auctionCard.visibility = View.GONE
            it.rvChat.visibility = View.GONE
            it.giveawayCard.visibility = View.GONE
            it.edtChat.visibility = View.GONE
            it.btnSend.visibility = View.GONE
            it.emotePicker.visibility = View.GONE
            it.reactionsSurface.visibility = View.GONE
            it.reactionContainer.visibility = View.GONE
            it.edtChat.clearFocus()
        }
    }

    /**
     * Inserts a :name: token at the cursor and draws the drawable over it as a 50 by 50 bitmap.
     * For example, name hi with the cursor at 5 inserts :hi:, spans indexes 5 to 9 and moves the
     * cursor to 9.
     */
    internal fun addEmote(name: String, drawable: Drawable) {
        val text = ":$name:"
        val start = binding.edtChat.selectionStart

        // At the end of the text, the token is appended and the text reset; setText moves the
        // cursor, which is why the selection is set again below.
        if (start == binding.edtChat.text.length) {
            binding.edtChat.setText(binding.edtChat.text.append(text))
        } else {
            binding.edtChat.text.insert(start, text)
        }

        binding.edtChat.text.setSpan(ImageSpan(requireContext(), drawable.toBitmap(50, 50), ImageSpan.ALIGN_BASELINE), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.edtChat.setSelection(start + text.length)
    }

    /**
     * The send button appears only when there is text and the emote picker is displayed; the IME
     * send action and the Enter key stay available either way.
     */
    private fun handleButtonVisibility(text: CharSequence?) {
        if (text.isNullOrEmpty() || !viewModel.displayEmotePicker.value) {
            binding.btnSend.visibility = View.GONE
        } else {
            binding.btnSend.visibility = View.VISIBLE
        }
    }

    private fun initChat() {
        // With reverseLayout true, adapter position 0 is drawn at the bottom of the list.
        binding.rvChat.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            true
        )
        binding.rvChat.adapter = chatAdapter

        // A touch counts as an icon tap when its x lies within the icon width plus 20 px from the
        // right edge. For example, width 800 with a 60 px icon gives x above 720.
        binding.edtChat.setOnTouchListener { v, event ->
            val position = event.x.toInt()

            if (clearTextIcon != null) {
                if (position > (binding.edtChat.width - ((clearTextIcon?.bounds?.width() ?: 0) + 20))) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        viewModel.onEmotePickerClick()
                    }

                    // Every event in the icon zone is consumed so the EditText does not move its
                    // cursor, but only the release toggles the picker.
                    return@setOnTouchListener true
                }
            }

            false
        }
        binding.edtChat.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment()
                return@setOnEditorActionListener true
            }

            false
        }

        binding.edtChat.addTextChangedListener(object : TextWatcher {
            // Start and length of an emote span removed in beforeTextChanged; -1 means no removal
            // is pending.
            private var spanStart = -1
            private var spanLength = -1

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // An edit starting at index 0 skips the emote check.
                if (start == 0) return

                // count greater than after means characters are being removed; the lookup finds
                // ImageSpans touching the end of the removed range.
                if (count > after) {
                    val spans = binding.edtChat.text.getSpans(start + count, start + count, ImageSpan::class.java)

                    if (spans.isNotEmpty()) {
                        for (span in spans) {
                            spanStart = binding.edtChat.text.getSpanStart(span)
                            spanLength = binding.edtChat.text.getSpanEnd(span) - spanStart

                            binding.edtChat.text.removeSpan(span)
                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Finishes a pending emote deletion. For example, with :hi: at 5 to 9, a backspace
                // at 8 records start 5 and length 4, leaving :hi at 5 to 8, so replace(5, 8)
                // removes the rest of the token.
                if (spanLength > -1 && spanStart != -1 && count < before) {
                    val removedSpanStart = spanStart
                    val spanEnd = removedSpanStart + spanLength - 1

                    // Gives up if the recorded range no longer fits the current text.
                    if (removedSpanStart < 0 || spanEnd > binding.edtChat.text.length) return

                    // Cleared before replace because replace re-enters this watcher, which must
                    // not handle the same span twice.
                    spanLength = -1
                    spanStart = -1

                    binding.edtChat.text.replace(removedSpanStart, spanEnd, "")
                }

                handleButtonVisibility(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The hardware Enter key sends on key down and is consumed, so no newline is inserted.
        binding.edtChat.setOnKeyListener { _, _, event ->
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                sendComment()
                return@setOnKeyListener true
            }

            false
        }

        // Clears focus and sends, then closes the emote picker and applies the keyboard-hidden
        // layout directly through onHide.
        binding.btnSend.setOnClickListener {
            binding.edtChat.clearFocus()
            sendComment()
            viewModel.hideEmotesComponents(false)
            onHide()
        }

        viewLifecycleOwner.lifecycleScope.launch { viewModel.comments.collect(ChatListCollector(this@ShowFragment)) }
        // New chat items are appended one by one while started; null emissions are ignored.
        newCommentJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.newComment.collect {
                    if (it != null) {
                        chatAdapter.addMessage(it)
                        // Only the current user's own comment scrolls the list to position 0, the
                        // newest end of the list.
                        if (it is ChatItem.Comment && it.user.id == viewModel.currentUserId) {
                            binding.rvChat.smoothScrollToPosition(0)
                        }
                    }
                }
            }
        }
        newCommentJob?.start()
        userBannedJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectUserBanned()
            }
        }
        userBannedJob?.start()
        userBlockedJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value counts as not blocked.
                viewModel.isBlockedFromCommenting.collect { shouldDisplay ->
                    updateChatEditText(shouldDisplay == true)
                }
            }
        }
        userBlockedJob?.start()
    }

    /**
     * Blocking clears any typed text, switches to the blocked hint and disables the input;
     * unblocking restores the normal hint and enables it.
     */
    internal fun updateChatEditText(userBlocked: Boolean) {
        if (userBlocked) {
            binding.edtChat.text.clear()
            binding.edtChat.hint = getString(R.string.show_comment_input_user_blocked_placeholder)
        } else {
            binding.edtChat.hint = getString(R.string.show_comment_input_placeholder)
        }

        binding.edtChat.isEnabled = !userBlocked
    }

    /**
     * Text is trimmed before checking, and only lengths 1 to 100 are sent. For example, a
     * two-letter word padded with spaces is sent, while an empty or 101-character text goes to
     * onTooBigCommentSend and stays in the input.
     */
    private fun sendComment() {
        val text = binding.edtChat.text.toString().trim()

        if (text.length > 100 || text.isEmpty()) {
            viewModel.onTooBigCommentSend()
        } else {
            viewModel.sendComment(text)
            binding.edtChat.text.clear()
        }
    }

    /**
     * A null state changes nothing; a state that should not be displayed hides the giveaway card.
     */
    internal fun displayGiveawayData(giveawayUi: GiveawayUiState?) {
        when {
            giveawayUi != null -> {
                if (giveawayUi.shouldDisplayGiveaway) {
                    displayGiveawayRegistration(giveawayUi)
                } else {
                    binding.giveawayCard.isGone = true
                }
            }
        }
    }

    private fun displayGiveawayRegistration(giveaway: GiveawayUiState) {
        binding.giveawayCard.apply {
            setContent {
                GiveawayTheme(giveaway, this@ShowFragment)
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * The banner is made visible even when presence is null; in that case its composition is
     * empty.
     */
    internal fun displayBannedUserBanner(presence: ModerationReaction?) {
        binding.bannedUserBanner.apply {
            setContent {
                presence?.let { BannedUserBannerTheme(it, this@ShowFragment) }
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * safeBinding defaults to the current binding, and the label always comes from the status's
     * string resource.
     */
    internal fun displayPaymentStatus(paymentStatus: PaymentStatus, safeBinding: FragmentShowBinding = binding) {
        safeBinding.layoutPaymentStatus.visibility = View.VISIBLE
        safeBinding.txtPaymentStatus.text = getString(paymentStatus.getStringRes())

        when (paymentStatus) {
            PaymentStatus.SUCCESS, PaymentStatus.ERROR -> {
                safeBinding.progressPaymentStatus.visibility = View.GONE
                // The layout becomes INVISIBLE rather than GONE after
                // LAST_PAYMENT_STATUS_DISPLAY_TIME, and bindSafely wraps that delayed access.
                safeBinding.txtPaymentStatus.postDelayed({
                    bindSafely {
                        it.layoutPaymentStatus.visibility = View.INVISIBLE
                    }
                }, LAST_PAYMENT_STATUS_DISPLAY_TIME)

                // A failure also tracks a Batch event, refreshes the user and puts a PaymentFail
                // item into newComment, which the newComment collector in initChat adds to the
                // chat.
                if (paymentStatus == PaymentStatus.ERROR) {
                    Batch.User.trackEvent("user_payment_failed")
                    viewModel.refreshUser()

                    viewModel.newComment.value = ChatItem.PaymentFail(getString(R.string.show_comment_failed_payment))
                }
            }

            // Any other status only updates the label.
            PaymentStatus.PENDING -> safeBinding.progressPaymentStatus.visibility = View.VISIBLE

            else -> {}
        }
    }

    internal fun displayGiveawayWinnerScreen(giveawayWinner: GiveawayParticipant) {
        binding.giveawayWinnerView.setContent {
            VoggtTheme {
                GiveawayWinnerContent(this@ShowFragment, giveawayWinner)()
            }
        }
    }

    /**
     * Second half of the click-throttle cycle: after the fast scale-in ends, colour returns and
     * the button becomes clickable again.
     */
    private fun enableReaction() {
        val enableReactionAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fast_small_scale_in)
        enableReactionAnim.fillAfter = true
        enableReactionAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                updateReactionTint(true)

                // Switching from GONE back to VISIBLE requests a new layout and redraw, so the new
                // paint filter is drawn.
                binding.btnReaction.visibility = View.GONE
                binding.btnReaction.visibility = View.VISIBLE
                binding.btnReaction.isClickable = true
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })

        binding.btnReaction.clearAnimation()
        binding.btnReaction.animation = enableReactionAnim
    }

    /**
     * Greys out the button and makes it unclickable at once, then runs the smooth scale-in, whose
     * end calls enableReaction. A tap is accepted again only after both animations have run.
     */
    private fun disableReaction() {
        updateReactionTint(false)

        binding.btnReaction.visibility = View.GONE
        binding.btnReaction.visibility = View.VISIBLE
        binding.btnReaction.isClickable = false

        val disableReactionAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.smooth_scale_in)
        // fillAfter keeps the final animation transform on the button after the animation ends.
        disableReactionAnim.fillAfter = true
        disableReactionAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                enableReaction()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })

        binding.btnReaction.clearAnimation()
        // While the disable animation is running, each insets pass re-applies the grey tint and
        // the redraw toggle; the insets are returned unchanged.
        binding.btnReaction.setOnApplyWindowInsetsListener { view, v ->
            if (disableReactionAnim.hasStarted() && !disableReactionAnim.hasEnded()) {
                updateReactionTint(false)
                view.visibility = View.GONE
                view.visibility = View.VISIBLE
            }

            v
        }

        binding.btnReaction.animation = disableReactionAnim
    }

    /**
     * Saturation 1 leaves colours as they are, while 0 maps each colour to grey, for example a red
     * emoji drawn in a single grey tone.
     */
    private fun updateReactionTint(active: Boolean) {
        val saturation = if (active) 1.0f else 0.0f
        val matrix = ColorMatrix().apply { setSaturation(saturation) }
        val colorFilter = ColorMatrixColorFilter(matrix)
        binding.btnReaction.paint.colorFilter = colorFilter
    }

    /**
     * While the keyboard is shown, the reaction row and send button are hidden.
     */
    override fun onShow() {
        binding.reactionContainer.visibility = View.GONE
        binding.btnSend.visibility = View.GONE
        viewModel.onKeyboardOpen()
    }

    override fun onHide() {
        // Keyboard callbacks can arrive after the view is gone, so the method returns without
        // touching the binding.
        if (view == null) return

        // With the emote picker open, the reaction row stays hidden and send shows only if there
        // is text; otherwise the default controls return and the emote components close.
        if (viewModel.displayEmotePicker.value) {
            binding.reactionContainer.visibility = View.GONE
            if (!binding.edtChat.text.isNullOrEmpty()) binding.btnSend.visibility = View.VISIBLE
            viewModel.hidePartRightActions()
        } else {
            binding.reactionContainer.visibility = View.VISIBLE
            viewModel.hideEmotesComponents(false)
            viewModel.showAllRightActions()
        }
    }

    /**
     * A null or unlisted state changes nothing.
     */
    internal fun handleEmoteButtonState(emoteButtonState: EmoteButtonState?) {
        when (emoteButtonState) {
            EmoteButtonState.HIDDEN -> {
                // Clearing the icon also turns off the icon tap zone in initChat.
                clearTextIcon = null
                binding.edtChat.setCompoundDrawables(null, null, null, null)
            }
            EmoteButtonState.SHOW_EMOTE -> {
                viewModel.showAllRightActions()
                clearTextIcon = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_emote
                )!!
                // setCompoundDrawables draws using the drawable's bounds, so bounds must be set
                // first; here both sides use the intrinsic height, giving a square icon.
                clearTextIcon!!.setBounds(
                    0, 0, clearTextIcon!!.intrinsicHeight, clearTextIcon!!.intrinsicHeight
                )

                binding.edtChat.setCompoundDrawables(null, null, clearTextIcon, null)
            }
            EmoteButtonState.SHOW_TEXT -> {
                viewModel.hidePartRightActions()
                clearTextIcon = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_text
                )!!
                clearTextIcon!!.setBounds(0, 0, clearTextIcon!!.intrinsicWidth, clearTextIcon!!.intrinsicHeight)

                binding.edtChat.setCompoundDrawables(null, null, clearTextIcon, null)
                binding.reactionContainer.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Without WebRTC data the view model is asked to go into PiP; with it the player is
        // cleared. In both cases the WebRTC container is emptied and hidden.
        if (viewModel.showData.value?.webRTCData == null) {
            viewModel.goInPip()
        } else {
            viewingWrapper.clearPlayer()
        }

        binding.rtcVideoSubscriber.apply {
            removeAllViews()
            visibility = View.GONE
        }

        super.onDismiss(dialog)
    }

    private fun ActivityResultLauncher<Array<String>>.requestBluetoothPermission() {
        // Android 12 and newer request only BLUETOOTH_CONNECT; older versions request BLUETOOTH,
        // BLUETOOTH_ADMIN and fine location.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        }

        val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Manifest.permission.BLUETOOTH
        } else {
            Manifest.permission.BLUETOOTH_CONNECT
        }

        // Only the single permission chosen above is checked. When it is missing, an explanatory
        // dialog is shown, and its OK button launches the full request.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.show_permission_bluetooth_access)
                .setPositiveButton(getString(R.string.shared_ok)) { _, _ -> launch(permissions) }.create().show()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // A swipe is logged only when the cancel did not come from the tap-exit button, which sets
        // its flag before cancelling.
        if (!tapExitPressed) {
            swipeDown = true
            adjustHelper.trackShowClose(viewModel.showId, ShowCloseSource.SWIPE_DOWN)
        }

        // Tracking stops on every cancel, whatever its source.
        viewingWrapper.stopTracking()
        super.onCancel(dialog)
    }
}
