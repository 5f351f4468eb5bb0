/*
 * Runs the screen a seller broadcasts a live show from. It inflates the binding, fills several
 * ComposeViews with theme-wrapped surfaces, sets up the chat list, and forwards lifecycle events
 * to the view model and to a StreamingWrapper. Values from viewModel.uiState, uiActions and
 * comments are passed to collector classes that are built with this fragment. The internal members
 * are what other classes in the same module can reach. A session must first be built by
 * initRTMPStreaming or initWebRTCStreaming; until then, every wrapper call made through ?. does
 * nothing.
 */
package video.joinbits.ui.streaming

import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.android.DoNotDisturbHelper
import video.joinbits.core.android.screenSize
import video.joinbits.core.deeplink.DeepLinkArguments
import video.joinbits.core.log.log
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.ui.fragment.keepScreenOn
import video.joinbits.core.ui.fragment.stopKeepingScreenOn
import video.joinbits.databinding.FragmentStreamingBinding
import video.joinbits.domain.model.getId
import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.show.auction.AuctionWinner
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.ui.navController
import video.joinbits.ui.share.ShareData
import video.joinbits.ui.show.chat.ChatAdapter
import video.joinbits.ui.streaming.permissions.Permission
import video.joinbits.ui.streaming.permissions.StreamingPermissionsWrapper
import video.joinbits.ui.streaming.wrapper.StreamingMode
import video.joinbits.ui.streaming.wrapper.StreamingWrapper
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.video.quality.VideoQuality
import javax.inject.Inject

@AndroidEntryPoint
class StreamingFragment : Hilt_StreamingFragment<FragmentStreamingBinding, StreamingViewModel>() {

    @Inject
    lateinit var adjustHelper: AdjustHelper

    @Inject
    lateinit var doNotDisturbHelper: DoNotDisturbHelper

    /**
     * Stays null until one of the two init methods runs. Because of this, onResume, onPause,
     * onDestroyView, startStreaming and stopStreaming all reach the wrapper through ?.
     */
    internal var streamingWrapper: StreamingWrapper? = null
    internal val chatAdapter = ChatAdapter(StreamingFragmentChatAdapterListener())
    /**
     * Kept so onDestroyView can cancel it. It is launched in the fragment's lifecycleScope, not
     * the view's, so destroying the view alone would not stop it.
     */
    private var newCommentJob: Job? = null

    /**
     * This is a property initializer, so registration happens while the fragment is constructed,
     * before it is started, as the Activity Result API requires. For example, camera refused and
     * microphone granted gives [CAMERA], which is passed to onPermissionsRefused.
     */
    internal val requestStreamingPermissions: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        val permissionsRefused = mutableListOf<Permission>()

        // The results map only to CAMERA or MICROPHONE by position, so PERMISSIONS must keep the
        // camera permission at index 0 and the microphone permission at index 1. Only refusals are
        // recorded. An empty result map means the request was interrupted, so it is ignored.
        if (it.isEmpty()) return@registerForActivityResult
        for ((permission, allow) in it) {
            if (permission == StreamingPermissionsWrapper.PERMISSIONS[0] && !allow) {
                permissionsRefused.add(Permission.CAMERA)
            } else if (permission == StreamingPermissionsWrapper.PERMISSIONS[1] && !allow) {
                permissionsRefused.add(Permission.MICROPHONE)
            }
        }

        // Permissions other than the two checked above are never added. So a result that contains
        // only granted or unrelated entries counts as granted.
        if (permissionsRefused.isEmpty()) {
            viewModel.onPermissionsGranted()
        } else {
            viewModel.onPermissionsRefused(permissionsRefused)
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentStreamingBinding {
        return FragmentStreamingBinding.inflate(inflater, container, false)
    }

    override fun provideViewModel(): StreamingViewModel {
        return ViewModelProvider(this)[StreamingViewModel::class.java]
    }

    /**
     * The id is assigned to viewModel.showId before viewModel.onViewCreated() is called. This
     * means the view model can read it from that call onward.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with stopKeepingScreenOn in onDestroyView, so the screen stays on only while this
        // view exists.
        keepScreenOn()
        handleOnBackPressed()
        // Both collections run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed and restarted by the next onViewCreated.
        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                viewModel.uiState.collect(StreamingUiStateCollector(this@StreamingFragment))
            }
            launch {
                viewModel.uiActions.collect(StreamingActionCollector(this@StreamingFragment))
            }
        }

        // Only this ComposeView sets its disposal strategy explicitly. The others keep the default
        // one.
        binding.compTopInfo.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.compTopInfo.setContent {
            VoggtTheme {
                StreamingSurfaceContent(this).Content()
            }
        }
        binding.stopStreamingDialog.setContent {
            VoggtTheme {
                StopStreamingSurfaceContent(this).Content()
            }
        }
        binding.streamingGiveawayCard.setContent {
            VoggtTheme {
                GiveawayCardContent(this).Content()
            }
        }
        binding.streamingAuctionCard.setContent {
            VoggtTheme {
                AuctionCardContent(this).Content()
            }
        }
        binding.streamingInformation.setContent {
            VoggtTheme {
                // The same surface class draws this view through its invoke operator, while
                // compTopInfo uses its Content() function.
                StreamingSurfaceContent(this)()
            }
        }
        binding.streamingActionButtons.setContent {
            VoggtTheme {
                StreamingActionsContent(this)()
            }
        }
        binding.streamingPermissionsRefusedEmptyState.setContent {
            VoggtTheme {
                StreamingSurfaceContent(this).PermissionsRefusedContent()
            }
        }
        binding.streamingDisconnectedDialog.setContent {
            VoggtTheme {
                StreamingDisconnectedSurface(this).Content()
            }
        }
        binding.streamingLoader.setContent {
            VoggtTheme {
                StreamingLoaderVisibility(this).Content()
            }
        }
        binding.reactionsSurface.setContent {
            VoggtTheme {
                StreamingReactionsContent(this).Content()
            }
        }

        initChat()
        // If neither the explicit argument nor the deep link has an id, showId keeps whatever
        // value it already had.
        retrieveId()?.let { viewModel.showId = it }
        viewModel.onViewCreated()
    }

    override fun onResume() {
        super.onResume()

        // The show is requested again on every resume. This includes coming back from the settings
        // screen opened by openPermissionsSettings.
        viewModel.getShow()
        streamingWrapper?.onResume()
    }

    override fun onPause() {
        super.onPause()

        viewModel.onPause()
        streamingWrapper?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        streamingWrapper?.onDestroy()
        newCommentJob?.cancel()
        stopKeepingScreenOn()
    }

    /**
     * Draws the winner, shows the view, then after 3600 ms hands the hiding work to
     * StreamingFragmentHideAuctionWinner through bindSafely. The delayed callback runs on the
     * view's own message queue.
     */
    internal fun displayAuctionWinner(auctionWinner: AuctionWinner) {
        binding.streamingAuctionWinnerView.setContent {
            VoggtTheme {
                StreamingFragmentAuctionWinner(viewModel.uiState, auctionWinner).Content()
            }
        }
        binding.streamingAuctionWinnerView.isVisible = true
        binding.streamingAuctionWinnerView.postDelayed({ bindSafely { StreamingFragmentHideAuctionWinner(this) } }, 3600)
    }

    /**
     * Runs in the view's lifecycle scope. If the view is destroyed during the 3300 ms wheel delay,
     * the coroutine is cancelled and the winner screen is never drawn.
     */
    internal fun displayGiveawayWinner(giveawayWinner: GiveawayParticipant) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Spin the wheel first, then show the winner screen
            displayGiveawayWheel(giveawayWinner)
            delay(3300L)
            displayGiveawayWinnerScreen(giveawayWinner)
        }
    }

    private fun displayGiveawayWheel(winner: GiveawayParticipant) {
        binding.streamingGiveawayWinnerView.apply {
            setContent {
                VoggtTheme {
                    StreamingFragmentGiveawayWheel(viewModel.uiState, winner).Content()
                }
            }
            isVisible = true
        }
    }

    /**
     * Replaces the wheel content in the same ComposeView and does not touch visibility. It depends
     * on displayGiveawayWheel having already made the view visible. The view itself is passed so
     * the surface can act on it.
     */
    private fun displayGiveawayWinnerScreen(giveawayWinner: GiveawayParticipant) {
        binding.streamingGiveawayWinnerView.apply {
            setContent {
                VoggtTheme {
                    GiveawayWinnerSurface(
                        fragment = this@StreamingFragment,
                        view = binding.streamingGiveawayWinnerView,
                        participant = giveawayWinner
                    ).Content()
                }
            }
        }
    }

    private fun initChat() {
        // With reverseLayout set to true, adapter position 0 is drawn at the bottom and later
        // items stack upward.
        binding.rvChat.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        binding.rvChat.adapter = chatAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Set new chat list
            viewModel.comments.collect(ChatListCollector(this@StreamingFragment))
        }
        newCommentJob = lifecycleScope.launch {
            // observe() starts each time the fragment reaches STARTED and is cancelled when it
            // drops below STARTED. This way new comments are only observed while the screen is
            // visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                NewCommentObserver(this@StreamingFragment).observe()
            }
        }
        newCommentJob?.start()
    }

    /**
     * An explicit EXTRA_SHOW_ID wins over the deep-link id. requireArguments() throws if the
     * fragment was created without arguments.
     */
    private fun retrieveId(): String? {
        return requireArguments().getId(EXTRA_SHOW_ID)
            ?: with(DeepLinkArguments) { requireArguments().getDeepLinkShowId() }
    }

    private fun handleOnBackPressed() {
        // The callback is registered with the view lifecycle owner, so it is removed with the
        // view. Because it is created enabled, every back press goes to StreamingCloseAction
        // instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                StreamingCloseAction(this@StreamingFragment)()
            }
        })
    }

    internal fun close() {
        findNavController().popBackStack()
    }

    /**
     * Each call builds a new wrapper and starts do-not-disturb before the session exists. The
     * session setup is queued with post on the publisher view, so it runs later on the main
     * thread, once the view is attached.
     */
    internal fun initRTMPStreaming(rtmpUrl: String) {
        log(Tag, message = RtmpStartMessage)
        streamingWrapper = StreamingWrapper(requireContext())
        doNotDisturbHelper.start()
        binding.rtmpVideoPublisher.post {
            val point = Point()
            requireActivity().windowManager.screenSize(point)
            // The RTMP mode gets the publisher view and the URL. Start and error outcomes are
            // handled by separate classes that hold this fragment.
            streamingWrapper?.initSession(
                StreamingMode.RTMP(binding.rtmpVideoPublisher, rtmpUrl),
                onStart = RtmpStreamingStarter(this),
                onError = RtmpErrorHandler(this)
            )
            bindSafely { RtmpPublisherVisibility(this) }
        }
    }

    internal fun initWebRTCStreaming(webRTCData: ShowData.WebRTCData) {
        log(Tag, message = WebRtcStartMessage)
        streamingWrapper = StreamingWrapper(requireContext())
        doNotDisturbHelper.start()
        binding.rtcVideoPublisher.post {
            // WebRTC needs only the token from webRTCData, together with the publisher view.
            streamingWrapper?.initSession(
                StreamingMode.WebRTC(binding.rtcVideoPublisher, webRTCData.token),
                onStart = WebRtcStreamingStarter(this),
                onError = WebRtcErrorHandler(this)
            )
            bindSafely { WebRtcPublisherVisibility(this) }
        }
    }

    /**
     * A null quality is passed through unchanged. Nothing happens if no session has been
     * initialised.
     */
    internal fun startStreaming(videoQuality: VideoQuality?) {
        streamingWrapper?.startStreaming(videoQuality)
    }

    /**
     * Do-not-disturb is stopped even when there is no wrapper, so it is always released here.
     */
    internal fun stopStreaming() {
        doNotDisturbHelper.stop()
        streamingWrapper?.stopStreaming()
    }

    /**
     * Opens this app's system details page, where the user can re-enable camera and microphone.
     * NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back stack and the recents
     * list.
     */
    internal fun openPermissionsSettings() {
        startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireContext().packageName, null)
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        })
    }

    internal fun onSharedClicked() {
        // When streamingShowData is null, the bundle still holds the key, but its value is null.
        val bundle = bundleOf(
            "EXTRA_SHARE_DATA" to viewModel.streamingShowData?.let {
                ShareData(
                    showId = it.id,
                    showName = it.name,
                    showThumbnailUrl = it.thumbnailUrl,
                    showStartDate = it.startDate,
                    sellerId = it.seller.id,
                    sellerUsername = it.seller.username,
                    categoryParentPrimaryColor = it.categoryParentPrimaryColor,
                )
            }
        )
        navController.safeNavigate(R.id.action_streamingFragment_to_shareBottomSheetDialogFragment, bundle)
    }

    companion object {
        /**
         * Argument key that retrieveId reads first, before it falls back to the deep-link id.
         */
        const val EXTRA_SHOW_ID = "EXTRA_SHOW_ID"
        const val WINNER_CONGRATULATION_DISPLAY_TIME = 3000L
        private const val Tag = "StreamingFragment"
    }
}
