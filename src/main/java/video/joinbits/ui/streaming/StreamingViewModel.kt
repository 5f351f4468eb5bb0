/*
 * Drives a seller's live-streaming screen: it loads the show, follows its live updates and turns
 * them and the camera callbacks into one UI state and a stream of one-off actions. getShow loads
 * the show data and opens every live subscription. Each load recomputes the StreamingState and
 * asks the screen for permissions, and onPermissionsGranted then sends the streaming init action
 * once. After that, requestedStreamingStart, onStreamingStarted, onStreamingError and endStreaming
 * move the state between IDLE, CONNECTING, CONNECTED and DISCONNECTED. The methods share _uiState,
 * which is replaced through copy, along with the last loaded streamingShowData and the video
 * quality locked when streaming starts.
 */
package video.joinbits.ui.streaming

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.bugsnag.android.Bugsnag
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import video.joinbits.core.coroutines.flow.continuousRetryOnConnectionError
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.core.crash.notifyError
import video.joinbits.core.crash.wrappers.SimpleCustomSubscriptionError
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.data.repository.show.AuctionRepository
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.show.AuctionDataModel
import video.joinbits.domain.model.show.AuctionDataStatus
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.show.GiveawayModel
import video.joinbits.domain.model.show.ReactionModel
import video.joinbits.domain.model.show.isWon
import video.joinbits.domain.model.streaming.StreamingShowData
import video.joinbits.domain.repository.show.ChatRepository
import video.joinbits.domain.repository.show.GiveawayRepository
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.comment.GetNewCommentUseCase
import video.joinbits.ui.authenticated.AuthenticatedViewModel
import video.joinbits.ui.common.compose.ToastMessage
import video.joinbits.ui.show.chat.ChatReaction
import video.joinbits.ui.show.chat.ChatReactionViewModel
import video.joinbits.ui.streaming.error.GlobalStreamingError
import video.joinbits.ui.streaming.error.RTMPStreamingError
import video.joinbits.ui.streaming.error.StreamingError
import video.joinbits.ui.streaming.permissions.Permission
import video.joinbits.ui.video.camera.CameraFacing
import video.joinbits.ui.video.quality.VideoQuality

/**
 * Twenty minutes in milliseconds: 20 × 60 × 1000 = 1,200,000.
 */
const val OPENING_WINDOW_BEFORE_START_DATE_IN_MS: Int = 20 * 60 * 1000

/**
 * Title and description come from the giveaway's product. participantsCount starts as the size of
 * the participant list, and subscribeGiveawayParticipantCount may later overwrite it with a live
 * count.
 */
fun GiveawayModel.toStreamingGiveaway(): StreamingGiveaway {
    return StreamingGiveaway(
        id = id,
        title = product.name,
        description = product.description,
        endDate = endDate,
        serverTime = serverTime,
        participants = participants,
        participantsCount = participants.size,
        isRegistrationOpen = isRegistrationOpen
    )
}

@HiltViewModel
class StreamingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val showRepository: ShowRepository,
    private val auctionRepository: AuctionRepository,
    private val giveawayRepository: GiveawayRepository,
    private val getNewCommentUseCase: GetNewCommentUseCase,
    private val chatRepository: ChatRepository,
    internal val adjustHelper: AdjustHelper
) : AuthenticatedViewModel(userRepository) {

    /**
     * Makes sure the WebRTC or RTMP init action is emitted at most once per view model, even
     * though each show reload asks for permissions again.
     */
    private var hasInstantiatedStreaming = false

    /**
     * Holds the quality in use once a stream has started, so a later change of selection can be
     * flagged as impossible. It is cleared only when this show's end event arrives.
     */
    private var lockedVideoQuality: VideoQuality? = null

    /**
     * Holds the last result of getStreamingShowData. It stays null until the first load, so every
     * use of it is null-guarded.
     */
    var streamingShowData: StreamingShowData? = null
    /**
     * getShow and all its subscriptions read this at call time, so it must be assigned before
     * getShow is called.
     */
    var showId: String = String.UNSET_ID

    private val reactionHandler = ChatReactionViewModel()
    val chatReactions = reactionHandler.reactions

    /**
     * Starts IDLE at 720p with every card, control and dialog hidden. Every later change replaces
     * the whole value through copy.
     */
    internal val _uiState = MutableStateFlow(
        UIState(
            name = null,
            seller = null,
            date = null,
            initialViewersCount = 0,
            streamingState = StreamingState.IDLE,
            missingPermissions = listOf(),
            auctionData = null,
            giveawayData = null,
            selectedVideoQuality = VideoQuality.P_720,
            showAuctionCard = false,
            showGiveawayCard = false,
            showStreamingControls = false,
            showComments = false,
            showStopConfirmation = false,
            showDisconnectedDialog = false
        )
    )
    val uiState = _uiState.asStateFlow()

    private val _comments = MutableStateFlow<List<ChatItem>?>(null)
    val comments = _comments.asStateFlow()

    /**
     * Holds the latest comment from getNewCommentUseCase. It is public and mutable, and the value
     * is overwritten by each new comment.
     */
    val newComment = MutableStateFlow<ChatItem?>(null)

    /**
     * Has no replay or buffer, so an action emitted while nothing collects it is dropped, and emit
     * suspends until the current collectors have taken it.
     */
    internal val _uiActions = MutableSharedFlow<UIAction>()
    val uiActions = _uiActions.asSharedFlow()

    internal val _errorMessage = MutableSharedFlow<ToastMessage>()
    val errorMessage = _errorMessage.asSharedFlow().filterNotNull()

    fun nextReactionPositions() {
        reactionHandler.next()
    }

    fun onViewCreated() {
        adjustHelper.trackStreamingScreenOpen(showId)
    }

    /**
     * Each subscription below is launched in viewModelScope, and its Job is handed to
     * cancelOnPause.
     */
    fun getShow() {
        reloadShow()

        // Rebuilds the comment list from the last loaded show data whenever the user repository
        // signals that chat should update. Nothing happens before the first load.
        cancelOnPause(userRepository.shouldUpdateChat().onEach {
            streamingShowData?.let {
                initComments(it)
            }
        }.launchIn(viewModelScope))

        cancelOnPause(
            showRepository.subscribeShowEnd()
                .onEach {
                    // End events for other shows are ignored. For this show the quality lock is
                    // dropped before reloading, so the new state is not
                    // VIDEO_QUALITY_SWITCH_IMPOSSIBLE.
                    if (it == showId) {
                        lockedVideoQuality = null
                        reloadShow()
                    }
                }.continuousRetryOnConnectionError("showEnd")
                .handleErrors {
                    notifyError(
                        SimpleCustomSubscriptionError(
                            "showEnd"
                        )
                    )
                }
                .launchIn(viewModelScope)
        )

        cancelOnPause(
            getNewCommentUseCase(showId) { streamingShowData?.seller?.moderators }
                .continuousRetryOnConnectionError("comments")
                .onEach {
                    newComment.value = it
                }
                .catch { checkAuthenticationThrowable(it) }
                .launchIn(viewModelScope)
        )
        cancelOnPause(
            chatRepository.subscribeShowInteraction(showId)
                .continuousRetryOnConnectionError("reactions")
                .onEach {
                    // Only ReactionModel interactions feed the floating reactions, and any other
                    // interaction type is ignored.
                    if (it is ReactionModel) {
                        reactionHandler.add(ChatReaction.create(it.id, it.emoji))
                    }
                }.catch { checkAuthenticationThrowable(it) }
                .launchIn(viewModelScope)
        )

        cancelOnPause(
            showRepository.subscribeViewersCount(showId)
                .filterNotNull()
                .continuousRetryOnConnectionError("viewersCount")
                .onEach {
                    // Overwrites the loaded viewer count with each non-null live value.
                    _uiState.value = _uiState.value.copy(
                        initialViewersCount = it
                    )
                }.catch { checkAuthenticationThrowable(it) }
                .launchIn(viewModelScope)
        )

        cancelOnPause(
            auctionRepository.subscribeAuctionStatus(showId)
                .onEach { model ->
                    _uiState.value = _uiState.value.copy(
                        auctionData = model,
                        showAuctionCard = needToShowAuctionCard(model)
                    )
                    // The winner action is sent only while a stream is ongoing. Otherwise the won
                    // auction just updates the card data.
                    if (model.isWon() && isStreamingOngoing()) {
                        _uiActions.emit(UIAction.DisplayAuctionWinner(model.winningUser!!))
                    }
                }
                .continuousRetryOnConnectionError("auctionStatus")
                .handleErrors {
                    notifyError(
                        SimpleCustomSubscriptionError(
                            "auctionStatus"
                        )
                    )
                }
                .launchIn(viewModelScope)
        )

        // Each bid replaces the whole auction model and recomputes card visibility from it.
        cancelOnPause(
            auctionRepository.subscribeAuctionBid(showId)
                .onEach { model ->
                    _uiState.value = _uiState.value.copy(
                        auctionData = model,
                        showAuctionCard = needToShowAuctionCard(model)
                    )
                }
                .continuousRetryOnConnectionError("auctionBid")
                .handleErrors {
                    notifyError(
                        SimpleCustomSubscriptionError(
                            "auctionBid"
                        )
                    )
                }
                .launchIn(viewModelScope)
        )

        cancelOnPause(
            giveawayRepository.subscribeGiveawayStatus(showId)
                .onEach { model ->
                    _uiState.value = _uiState.value.copy(
                        giveawayData = model.toStreamingGiveaway(),
                        showGiveawayCard = needToShowGiveawayCard(model.toStreamingGiveaway())
                    )
                    // Announces a winner only once registration has closed, a winner is set and
                    // the stream is ongoing.
                    if (isStreamingOngoing() && model.isRegistrationOpen == false && model.winner != null) {
                        _uiActions.emit(UIAction.DisplayGiveawayWinner(model.winner))
                    }
                }
                .continuousRetryOnConnectionError("giveawayStatus")
                .handleErrors {
                    notifyError(
                        SimpleCustomSubscriptionError(
                            "giveawayStatus"
                        )
                    )
                }
                .launchIn(viewModelScope)
        )

        // This only patches a giveaway already in the state. If giveawayData is null, the
        // safe-call copy yields null and the count is dropped. Card visibility is not recomputed
        // here.
        cancelOnPause(
            giveawayRepository.subscribeGiveawayParticipantCount(showId)
                .filterNotNull()
                .onEach { count ->
                    _uiState.value = _uiState.value.copy(
                        giveawayData = _uiState.value.giveawayData?.copy(
                            participantsCount = count
                        )
                    )
                }
                .continuousRetryOnConnectionError("giveawayParticipantCount")
                .handleErrors {
                    notifyError(
                        SimpleCustomSubscriptionError(
                            "giveawayParticipantCount"
                        )
                    )
                }.launchIn(viewModelScope)
        )
    }

    /**
     * Clears missingPermissions at once. The init action is then sent only on the first grant.
     */
    fun onPermissionsGranted() {
        _uiState.value =
            _uiState.value.copy(missingPermissions = listOf())

        viewModelScope.launch {
            if (!hasInstantiatedStreaming) {
                hasInstantiatedStreaming = true

                // WebRTC takes precedence. RTMP is used only when there is no WebRTC data and the
                // seller has an rtmpUrl. If neither exists, nothing is emitted, but the flag stays
                // set.
                if (streamingShowData?.webRTCData != null) {
                    _uiActions.emit(UIAction.InitWebRTCStreaming(streamingShowData!!.webRTCData!!))
                } else
                    streamingShowData?.seller?.rtmpUrl?.let { rtmpUrl ->
                        _uiActions.emit(UIAction.InitRTMPStreaming(rtmpUrl))
                    }
            }
        }
    }

    fun requestShowComments() {
        // Comments can be shown only while a stream is ongoing, but hiding them is always allowed.
        if (isStreamingOngoing()) {
            _uiState.value = _uiState.value.copy(
                showComments = true
            )
            adjustHelper.trackStreamingShowToggleChatVisibility(showId, true)
        }
    }

    fun requestHideComments() {
        _uiState.value = _uiState.value.copy(
            showComments = false
        )
        adjustHelper.trackStreamingShowToggleChatVisibility(showId, false)
    }

    fun onPermissionsRefused(missingPermissions: List<Permission>) {
        _uiState.value =
            _uiState.value.copy(missingPermissions = missingPermissions)
    }

    fun videoQualityUpdated(videoQuality: VideoQuality) {
        // With no lock, any choice gives IDLE. With a lock of P_720, choosing another quality
        // gives VIDEO_QUALITY_SWITCH_IMPOSSIBLE, and choosing P_720 again returns to IDLE. The
        // selection is stored in every case.
        lockedVideoQuality?.run {
            if (this != videoQuality) {
                _uiState.value = _uiState.value.copy(
                    streamingState = StreamingState.VIDEO_QUALITY_SWITCH_IMPOSSIBLE,
                    selectedVideoQuality = videoQuality
                )
            } else {
                _uiState.value = _uiState.value.copy(
                    streamingState = StreamingState.IDLE,
                    selectedVideoQuality = videoQuality
                )
            }
        } ?: run {
            _uiState.value = _uiState.value.copy(
                streamingState = StreamingState.IDLE,
                selectedVideoQuality = videoQuality
            )
        }

        streamingShowData?.id?.let { adjustHelper.trackStreamingChangedVideoPreset(it, videoQuality) }
    }

    fun requestedStreamingStart() {
        viewModelScope.launch {
            // Blocks the start only when WebRTC data exists with an empty token. RTMP shows, which
            // have no WebRTC data, go straight to CONNECTING.
            if (streamingShowData?.webRTCData != null && streamingShowData?.webRTCData?.token?.isEmpty() == true) {
                viewModelScope.launch {
                    _errorMessage.emit(
                        ToastMessage.StringMessage(
                            "Error, You can't start streaming yet."
                        )
                    )
                }
            } else {

                // The state is set to CONNECTING before StartStreaming is emitted. This way
                // isStreamingOngoing is already true when onStreamingStarted computes card
                // visibility.
                _uiState.value = _uiState.value.copy(
                    streamingState = StreamingState.CONNECTING
                )

                _uiActions.emit(
                    UIAction.StartStreaming(_uiState.value.selectedVideoQuality)
                )
            }
        }
    }

    fun onStreamingStarted(cameraFacing: CameraFacing) {
        // The arguments to copy are evaluated before the assignment, so needToShowAuctionCard and
        // needToShowGiveawayCard see the previous state. The cards show only if that state was
        // already CONNECTING, CONNECTED or DISCONNECTED.
        _uiState.value = _uiState.value.copy(
            streamingState = StreamingState.CONNECTED,
            showAuctionCard = needToShowAuctionCard(_uiState.value.auctionData),
            showGiveawayCard = needToShowGiveawayCard(_uiState.value.giveawayData),
            showStreamingControls = true,
            showComments = true
        )
        // Locks the selected quality for the rest of this show, until its end event clears the
        // lock.
        lockedVideoQuality = uiState.value.selectedVideoQuality
        streamingShowData?.id?.let { adjustHelper.trackStreamingStart(it, uiState.value.selectedVideoQuality, cameraFacing) }
    }

    fun onStreamingError(streamingError: StreamingError) {
        viewModelScope.launch {
            // The preparation, resolution and authentication errors reset the state to IDLE and
            // hide the overlays, but they emit no StopStreaming action and leave
            // showStreamingControls unchanged.
            when (streamingError) {
                is RTMPStreamingError.FailedPreparingAudioOrVideo -> {
                    _uiActions.emit(
                         UIAction.DisplayStreamingStateEvent(
                             StreamingStateEvent.STREAMING_INCOMPATIBLE_DEVICE_PERIPHERALS
                         )
                    )
                    _uiState.value = _uiState.value.copy(
                        streamingState = StreamingState.IDLE,
                        showAuctionCard = false,
                        showGiveawayCard = false,
                        showComments = false,
                        showStopConfirmation = false
                    )
                }
                is RTMPStreamingError.InvalidCameraResolution -> {
                    _uiActions.emit(
                        UIAction.DisplayStreamingStateEvent(
                            StreamingStateEvent.STREAMING_INVALID_CAMERA_RESOLUTION
                        )
                    )
                    _uiState.value = _uiState.value.copy(
                        streamingState = StreamingState.IDLE,
                        showAuctionCard = false,
                        showGiveawayCard = false,
                        showComments = false,
                        showStopConfirmation = false
                    )
                }
                is RTMPStreamingError.CameraSwitchFailed -> {
                    // A failed camera switch is only reported, and the stream state is left as it
                    // was.
                    _uiActions.emit(
                        UIAction.DisplayStreamingStateEvent(
                            StreamingStateEvent.STREAMING_CAMERA_SWITCH_FAILED
                        )
                    )
                }
                is RTMPStreamingError.AuthenticationError -> {
                    _uiActions.emit(
                        UIAction.DisplayStreamingStateEvent(
                            StreamingStateEvent.STREAMING_AUTHENTICATION_FAILED
                        )
                    )
                    _uiState.value = _uiState.value.copy(
                        streamingState = StreamingState.IDLE,
                        showAuctionCard = false,
                        showGiveawayCard = false,
                        showComments = false,
                        showStopConfirmation = false
                    )
                }
                is RTMPStreamingError.ConnectionFailed -> {
                    // While the streamer is reconnecting, DISCONNECTED still counts as ongoing, so
                    // the cards and the close confirmation stay in effect. A final failure shows
                    // the dialog and runs the full endStreaming.
                    if (streamingError.tryingToReconnect) {
                        _uiState.value = _uiState.value.copy(
                            streamingState = StreamingState.DISCONNECTED
                        )
                    } else {
                        adjustHelper.trackStreamingConnectionFailure(showId)
                        _uiState.value = _uiState.value.copy(
                            showDisconnectedDialog = true
                        )
                        endStreaming()
                    }
                }
                is GlobalStreamingError.InvalidStreamingMode -> {
                    // This error is only sent to Bugsnag. The UI state is untouched, and other
                    // unlisted errors are ignored.
                    Bugsnag.notify(streamingError)
                }
                else -> {}
            }
        }
    }

    fun requestClose() {
        // While a stream is ongoing, closing needs confirmation through stopStreamingConfirmed or
        // stopStreamingCanceled. Otherwise the screen closes at once.
        if (isStreamingOngoing()) {
            adjustHelper.trackStreamingShowStopConfirmation(showId)
            _uiState.value = _uiState.value.copy(
                showStopConfirmation = true
            )
        } else {
            viewModelScope.launch {
                _uiActions.emit(UIAction.Close)
            }
        }
    }

    fun onPause() {
        // Pausing ends an ongoing stream. An idle screen is left as is.
        if (isStreamingOngoing()) {
            endStreaming()
        }
    }

    fun stopStreamingConfirmed() {
        // Ends the stream before asking the screen to close. Each action is emitted from its own
        // launched coroutine.
        endStreaming()
        viewModelScope.launch {
            _uiActions.emit(UIAction.Close)
        }
    }

    fun stopStreamingCanceled() {
        _uiState.value = _uiState.value.copy(
            showStopConfirmation = false
        )
    }

    fun dismissedStreamingDisconnectedDialog() {
        _uiState.value = _uiState.value.copy(
            showDisconnectedDialog = false
        )
    }

    fun switchCameraClicked() {
        // Only tracked here, with whether a stream was ongoing at the click. The camera itself is
        // switched by the screen.
        adjustHelper.trackStreamingSwitchCamera(showId, isStreamingOngoing())
    }

    fun shareClicked() {
        adjustHelper.trackStreamingShareSheetOpen(showId, isStreamingOngoing())
    }

    private fun reloadShow() {
        // Runs for each emission of getStreamingShowData. It stores the data, picks one state,
        // refreshes the UI fields and comments, and then asks for permissions again.
        showRepository.getStreamingShowData(showId).onEach { streamingShowData ->
            this.streamingShowData = streamingShowData
            // Streaming can only start within 20 minutes of the scheduled start
            val state = if (streamingShowData.startDate.isAfter(
                    System.currentTimeMillis() + 20 * 60 * 1000
                )
            ) {
                // For example, a start 30 minutes away is after now plus 20 minutes and gives this
                // state, while a start 15 minutes away is not and falls through. This check wins
                // over the broadcasting and quality checks.
                StreamingState.STREAMING_WINDOW_NOT_OPEN_YET
            } else if (streamingShowData.isBroadcasting) {
                StreamingState.ALREADY_STREAMING
            } else if (lockedVideoQuality != null && lockedVideoQuality != uiState.value.selectedVideoQuality) {
                StreamingState.VIDEO_QUALITY_SWITCH_IMPOSSIBLE
            } else {
                StreamingState.IDLE
            }
            // The visibility of both cards is computed from the state before this copy is
            // assigned, not from the new state.
            _uiState.value = _uiState.value.copy(
                seller = streamingShowData.seller,
                name = streamingShowData.name,
                date = streamingShowData.startDate.toDate(),
                initialViewersCount = streamingShowData.initialViewersCount,
                streamingState = state,
                auctionData = streamingShowData.currentAuction,
                giveawayData = streamingShowData.currentGiveaway?.toStreamingGiveaway(),
                showAuctionCard = needToShowAuctionCard(streamingShowData.currentAuction),
                showGiveawayCard = needToShowGiveawayCard(streamingShowData.currentGiveaway?.toStreamingGiveaway())
            )
            initComments(streamingShowData)
            // Emitted on every reload. The hasInstantiatedStreaming flag in onPermissionsGranted
            // keeps the later grants from starting the stream again.
            _uiActions.emit(UIAction.RequestPermissions)
        }.launchIn(viewModelScope)
    }

    /**
     * Returns to IDLE, hides every overlay, tracks the stop when show data exists and asks the
     * screen to stop. The quality lock is kept.
     */
    internal fun endStreaming() {
        _uiState.value = _uiState.value.copy(
            streamingState = StreamingState.IDLE,
            showAuctionCard = false,
            showGiveawayCard = false,
            showStreamingControls = false,
            showComments = false,
            showStopConfirmation = false
        )

        streamingShowData?.id?.let { adjustHelper.trackStreamingStop(it) }

        viewModelScope.launch {
            _uiActions.emit(UIAction.StopStreaming)
        }
    }

    private fun initComments(streamingShowData: StreamingShowData) {
        // Builds a new list, but the apply calls set isBlocked and isModerator on the same Comment
        // objects. Moderators are matched by username, and the blocked check uses the user id.
        _comments.value = streamingShowData.comments.map { item ->
            if (item is ChatItem.Comment) {
                item.apply {
                    isBlocked = !userRepository.isNotBlocked(item.user.id)
                    isModerator =
                        streamingShowData.seller.moderators.contains(item.user.username)
                }
            } else {
                item
            }
        }
    }

    /**
     * DISCONNECTED counts as ongoing because it is set only while a reconnect is in progress.
     */
    private fun isStreamingOngoing() = _uiState.value.streamingState in listOf(
        StreamingState.CONNECTED,
        StreamingState.CONNECTING,
        StreamingState.DISCONNECTED
    )

    /**
     * Shows the auction card only during a stream and only for an auction whose status is OPENED.
     * A null model hides it.
     */
    private fun needToShowAuctionCard(
        auctionData: AuctionDataModel?
    ) = isStreamingOngoing() && auctionData != null && auctionData.auctionStatus == AuctionDataStatus.OPENED

    /**
     * Shows the giveaway card only during a stream and while registration is open. A null giveaway
     * hides it.
     */
    private fun needToShowGiveawayCard(
        giveawayData: StreamingGiveaway?
    ) = isStreamingOngoing() && giveawayData?.isRegistrationOpen == true
}
