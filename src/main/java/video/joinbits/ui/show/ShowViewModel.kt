/*
 * Drives a viewer's live-show screen: it loads the viewer's order requirements and the show,
 * decides between WebRTC and RTMP playback, and exposes chat, reactions, viewer count, auction,
 * giveaway, payment and moderation state as flows for the UI. getShow starts the chain. Each
 * requirements emission re-fetches show data through getShowDataFlow. That flow fills _showData
 * and calls subscribeShow, which adds the start, end, auction and giveaway subscriptions. Most
 * methods read the shared _showData, _userOrderRequirements and _auctionData. Payment runs through
 * two jobs in subToPayment. The order id a win stores in subscribeAuction is read back in getShow.
 * showId must be assigned before getShow, because every subscription reads it when it starts.
 */
package video.joinbits.ui.show

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.bugsnag.android.Bugsnag
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.core.coroutines.flow.continuousRetryOnConnectionError
import video.joinbits.core.coroutines.flow.Trigger
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.core.crash.wrappers.AuctionBidError
import video.joinbits.core.crash.wrappers.ExoplayerPlaybackErrorException
import video.joinbits.core.crash.notifyError
import video.joinbits.core.crash.notifyRichError
import video.joinbits.core.emote.EmoteImageLoader
import video.joinbits.core.log.log
import video.joinbits.core.network.analytic.AdjustAuctionParameter
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.analytic.AdjustHelper.Companion.AppState
import video.joinbits.core.network.analytic.AdjustHelper.Companion.FollowSellerSource
import video.joinbits.core.network.analytic.AdjustHelper.Companion.PipCloseSource
import video.joinbits.core.network.analytic.BidType
import video.joinbits.core.network.connectivity.NetworkStatusLiveData
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.core.payment.StripePaymentResult
import video.joinbits.core.player.SharedPlayerProvider
import video.joinbits.core.ui.livedata.Event
import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.data.repository.show.AuctionRepository
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.order.MissingInformationDialogType
import video.joinbits.domain.model.show.AuctionDataModel
import video.joinbits.domain.model.show.AuctionDataStatus
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.show.PaymentStatus
import video.joinbits.domain.model.show.ReminderButtonState
import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.show.ShowInteractionModel
import video.joinbits.domain.model.show.auction.AuctionWinner
import video.joinbits.domain.model.show.chat.EmoteButtonState
import video.joinbits.domain.model.show.isWon
import video.joinbits.domain.model.show.moderation.ModerationReaction
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.UserOrderRequirements
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.domain.repository.show.ChatRepository
import video.joinbits.domain.repository.show.GiveawayRepository
import video.joinbits.domain.repository.show.PipAction
import video.joinbits.domain.repository.show.PipRepository
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.comment.GetNewCommentUseCase
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase
import video.joinbits.ui.authenticated.AuthenticatedViewModel
import video.joinbits.ui.common.compose.ToastMessage
import video.joinbits.ui.show.chat.ChatReactionViewModel
import video.joinbits.ui.show.giveaway.GiveawayViewModel
import video.joinbits.ui.show.wrapper.ShowState
import video.joinbits.ui.video.error.RTMPViewingError
import video.joinbits.ui.video.error.ViewingError

@HiltViewModel
class ShowViewModel @Inject constructor(
    val networkStatus: NetworkStatusLiveData,
    private val orderRepository: OrderRepository,
    internal val userRepository: UserRepository,
    internal val showRepository: ShowRepository,
    private val chatRepository: ChatRepository,
    giveawayRepository: GiveawayRepository,
    private val auctionRepository: AuctionRepository,
    private val pipRepository: PipRepository,
    private val getUserOrderRequirements: GetUserOrderRequirementsUseCase,
    private val getNewCommentUseCase: GetNewCommentUseCase,
    internal val adjustHelper: AdjustHelper,
    private val sharedPlayerProvider: SharedPlayerProvider
) : AuthenticatedViewModel(userRepository) {
    /**
     * Starts as UNSET_ID. Subscriptions capture the value in force when they start, so assigning a
     * new id later does not retarget flows that are already running.
     */
    var showId = String.UNSET_ID

    internal val reactionHandler = ChatReactionViewModel()
    val chatReactions = reactionHandler.reactions
    /**
     * Forwards to reactionHandler.next(); chatReactions is the handler's reactions flow exposed as
     * is.
     */
    fun nextReactionPositions() {
        reactionHandler.next()
    }

    /**
     * A MutableSharedFlow with no replay and no buffer, so an action emitted while nothing
     * collects is dropped. videoState keeps the current mode for a view that subscribes late.
     */
    internal val _videoActions = MutableSharedFlow<VideoAction>()
    val videoActions: Flow<VideoAction> = _videoActions

    /**
     * Starts WAITING. It is written by getShowDataFlow, subscribeShow,
     * retrieveTokenAndStartViewing and the onViewing* callbacks.
     */
    private val _videoState = MutableStateFlow(VideoState.WAITING)

    /** Convenience flow to give the current mode we're in */
    val videoState: StateFlow<VideoState> = _videoState.asStateFlow()

    /**
     * Stays null until getUserOrderRequirementsFlow first emits, and only that flow writes it.
     * hasInfoToBid, subToPayment, startMissingInfoFlow and the bid tracking all read it.
     */
    internal val _userOrderRequirements = MutableStateFlow<UserOrderRequirements?>(null)
    val userOrderRequirements: StateFlow<UserOrderRequirements?> = _userOrderRequirements.asStateFlow()

    /**
     * Callback installed by the view. Each payment-confirmation event invokes it. A null callback
     * or a false result turns the event into ERROR instead of forwarding the confirmation data.
     */
    private var canProcessPayment: (() -> Boolean)? = null
    fun getCanProcessPayment(): (() -> Boolean)? = canProcessPayment
    fun setCanProcessPayment(canProcessPayment: (() -> Boolean)?) {
        this.canProcessPayment = canProcessPayment
    }

    /**
     * Holds the current show. getShowDataFlow writes it, except for banned viewers, and
     * followSeller writes it too. Nearly every other method reads it.
     */
    internal val _showData = MutableStateFlow<ShowData?>(null)

    @Deprecated("Use showState instead")
    val showData = _showData.asStateFlow()

    /**
     * A null show maps to Loading, then Live, PreShow or Ended (ShowStateMapper). WhileSubscribed
     * stops the mapping while nothing collects it.
     */
    val showState: StateFlow<ShowState> = showData
        .transform { data -> ShowStateMapper(this).emit(data) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ShowState.Loading,
        )

    /** True once the show has ended. */
    val showEnded = showState.map { it is ShowState.Ended }

    /** True while a payment is being processed */
    private val _experiencingPayment = MutableStateFlow(false)
    /**
     * Set true when an order reaches PENDING. Set false on SUCCESS, PENDING_SEPA_DEBIT, ERROR, a
     * refused confirmation or a payment result of Canceled.
     */
    val experiencingPayment = _experiencingPayment.asStateFlow()

    /** When the seller stops show isBroadcasting is false */
    private val _isBroadcasting = MutableStateFlow(false)
    /**
     * Seeded from each show-data emission, then flipped by the start and end events in
     * subscribeShow.
     */
    val isBroadcasting = _isBroadcasting.asStateFlow()

    /** Stateflow for the state of the follow button */
    private val _followButtonState = MutableStateFlow(FollowButtonState.HIDDEN)
    /**
     * Stays HIDDEN until show data arrives for a seller other than the local user. followSeller
     * then moves it through FOLLOW_DISABLED to UNFOLLOW, or back to FOLLOW on error.
     */
    val followButtonState = _followButtonState.asStateFlow()

    /** Stateflow for the state of the set reminder button */
    internal val _reminderButtonState = MutableStateFlow(ReminderButtonState.TO_REMIND)
    val reminderButtonState = _reminderButtonState.asStateFlow()

    /** Stateflow for the amount of viewers for the current video */
    internal val _viewersCount = MutableStateFlow(0)
    /**
     * Seeded from initialViewersCount on each show-data emission; the viewers subscription in
     * getShow updates it afterwards.
     */
    val viewersCount = _viewersCount.asStateFlow()

    /**
     * Stays null until initComments first runs. After that it is rebuilt from the show's comments
     * on each show emission, each emote that loads and each shouldUpdateChat signal.
     */
    private val _comments = MutableStateFlow<List<ChatItem>?>(null)
    val comments = _comments.asStateFlow()

    val newComment = MutableStateFlow<ChatItem?>(null)

    /**
     * Written from the show's currentAuction and by both auction subscriptions; whichever writes
     * last wins. A CLOSED status resets it to null.
     */
    private val _auctionData = MutableStateFlow<AuctionDataModel?>(null)
    val auctionData = _auctionData.asStateFlow()

    /**
     * Set when an auction is won and cleared by onWinAnimationEnded.
     */
    val _winner = MutableStateFlow<AuctionWinner?>(null)
    val winner = _winner.asStateFlow()

    /** Each auction winner, for the fragment's winner view. */
    val auctionWinnerEvent = winner.filterNotNull()

    /**
     * Filled either from a show's moderationReaction or from the ban subscription in subToBan.
     */
    internal val _userBanned = MutableStateFlow<ModerationReaction?>(null)
    val userBanned = _userBanned.asStateFlow()

    /**
     * Null means not yet known. Show data and the blocked-from-commenting subscription both write
     * it.
     */
    internal val _isBlockedFromCommenting = MutableStateFlow<Boolean?>(null)
    val isBlockedFromCommenting = _isBlockedFromCommenting.asStateFlow()

    /**
     * Wrapped in Event so the UI can consume it once. canDisplayPip reads it with peekContent, and
     * clearPaymentStatus resets it to Event(null).
     */
    val paymentStatus = MutableStateFlow<Event<PaymentStatus?>>(Event(null))

    internal val _promotion = MutableStateFlow<Promotion?>(null)
    val promotion = _promotion.asStateFlow()

    /**
     * No replay, so a dialog request emitted with no collector is lost. The public flow drops
     * nulls.
     */
    internal val _showMissingInfoDialog =
        MutableSharedFlow<MissingInformationDialogType?>()
    val showMissingInfoDialog = _showMissingInfoDialog.asSharedFlow().filterNotNull()

    private val _displayReportCommentPopUp = MutableStateFlow<ShowInteractionModel?>(null)
    val displayReportCommentPopUp = _displayReportCommentPopUp.asStateFlow()

    /**
     * Receives confirmation data only when canProcessPayment approves it; nulls are filtered out
     * for collectors.
     */
    private val _stripeConfirmPaymentData =
        MutableSharedFlow<StripeConfirmPaymentIntentData?>()
    val stripeConfirmPaymentData = _stripeConfirmPaymentData.asSharedFlow().filterNotNull()

    private val _displayEmotePicker = MutableStateFlow(false)
    val displayEmotePicker: StateFlow<Boolean> = _displayEmotePicker.asStateFlow()

    /**
     * Starts as Trigger.None and is set to Trigger.Event to ask for the keyboard. A StateFlow
     * ignores an assignment equal to its current value, so a second Event reaches collectors only
     * if the value changed in between.
     */
    private val _displayKeyboard = MutableStateFlow<Trigger?>(Trigger.None)
    val displayKeyboard = _displayKeyboard.asStateFlow()

    /**
     * HIDDEN until the show has at least one emote. After that the picker and keyboard handlers
     * toggle it.
     */
    private val _emoteButtonState = MutableStateFlow(EmoteButtonState.HIDDEN)
    val emoteButtonState = _emoteButtonState.asStateFlow()

    /**
     * The pre-authorization dialog request. checkRequiredUserActions and startMissingInfoFlow emit
     * it, and the public flow drops nulls.
     */
    internal val _bidAuthorisationDialog = MutableSharedFlow<Trigger?>()
    val bidAuthorisationDialog = _bidAuthorisationDialog.asSharedFlow().filterNotNull()

    /**
     * True shows every right-side action. onKeyboardOpen hides some of them until
     * showAllRightActions runs.
     */
    private val _displayAllActions = MutableStateFlow(true)
    val displayAllActions: StateFlow<Boolean> = _displayAllActions.asStateFlow()

    /**
     * Copied from the seller on each show-data emission that is not a ban.
     */
    private val _sellerRestriction = MutableStateFlow<ShowData.SellerRestriction?>(null)
    val sellerRestriction = _sellerRestriction.asStateFlow()

    /**
     * No replay, so a toast emitted with no collector is lost; nulls are filtered.
     */
    internal val _toastMessage = MutableSharedFlow<ToastMessage?>()
    val toastMessage = _toastMessage.asSharedFlow().filterNotNull()

    // loader for emote images, released in onCleared
    private var emoteImageLoader: EmoteImageLoader? = null

    /**
     * Set this before show data arrives. While the loader is null, emote loading is skipped, and
     * the extra initComments calls that emote loads trigger never happen.
     */
    fun setImageLoader(loader: EmoteImageLoader) {
        emoteImageLoader = loader
    }

    /**
     * Kept so subToPayment can cancel and replace it. getShow also checks it to decide whether to
     * poll an order's status.
     */
    private var orderConfirmationJob: Job? = null

    private var orderStatusJob: Job? = null

    /**
     * Set by onViewingError; onViewingStopped cancels it, so a pending RTMP retry does not restart
     * playback.
     */
    private var retryVideoModeJob: Job? = null

    /**
     * While this job is active, subscribeShow returns at once. The guard therefore also skips the
     * show-end, auction and giveaway subscriptions on repeated show emissions.
     */
    private var showStartJob: Job? = null

    /**
     * Lets subToBan keep a single ban subscription alive.
     */
    private var banJob: Job? = null

    /**
     * Parameters we have to keep track of in case a missing information
     * is required before participating to an auction
     */
    internal var participateToAuctionFlag: Boolean = false

    /**
     * Set when a giveaway entry is blocked by a missing address; it plays the same role for
     * giveaways that participateToAuctionFlag plays for auctions.
     */
    internal var participateToGiveawayFlag: Boolean = false

    // private to protect from external read/write
    private var storedOrderId = String.UNSET_ID

    /**
     * Shares viewModelScope, so its work ends when this ViewModel is cleared. It also reads the
     * same showData flow.
     */
    internal val giveawayViewModel = GiveawayViewModel(viewModelScope, showData, giveawayRepository, adjustHelper)

    /**
     * giveawayUi and giveawayWinner below are exposed straight from giveawayViewModel.
     */
    val giveawayUi = giveawayViewModel.giveawayUi

    val giveawayWinner = giveawayViewModel.giveawayWinner

    /**
     * Eager, so it holds a value before any collector. Worked case: requirements with both a
     * payment method and an address, isAuthorizedToPurchase false and a show requiring
     * pre-authorization gives false. Null authorization gives true, because null == false is
     * false. Null requirements always give false.
     */
    val hasInfoToBid: StateFlow<Boolean> = combine(
        _userOrderRequirements,
        _showData,
    ) { requirements, show ->
        requirements != null &&
            requirements.paymentMethod != null &&
            requirements.shippingAddress != null &&
            !(requirements.isAuthorizedToPurchase == false && show?.isPaymentPreAuthorizationRequired == true)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Drops the emote loader reference before the base class clears its scope.
     */
    override fun onCleared() {
        log { "ShowViewModel cleared" }
        emoteImageLoader = null
        super.onCleared()
    }

    init {
        viewModelScope.launch {
            // Each shouldUpdateUser signal launches one more requirements collection. Each
            // requirements value it yields calls subToPayment with forceUpdate, which cancels and
            // restarts both payment jobs.
            userRepository.shouldUpdateUser()
                .onEach {
                    getUserOrderRequirementsFlow()
                        .onEach { subToPayment(forceUpdate = true) }
                        .catch { checkAuthenticationThrowable(it) }
                        .launchIn(viewModelScope)
                }.collect()
        }

        viewModelScope.launch {
            // Refreshes the promotion each time the repository signals a change.
            userRepository.shouldUpdatePromotionalIncentive()
                .onEach {
                    updatePromotionalIncentive()
                }.collect()
        }

        viewModelScope.launch {
            // Rebuilds comments from the current show. Before the show loads, _showData is null
            // and nothing happens.
            userRepository.shouldUpdateChat()
                .onEach {
                    _showData.value?.let { initComments(it) }
                }.collect()
        }
    }

    /** Fetches data for the show */
    fun getShow() {
        // retrieve user order requirements
        getUserOrderRequirementsFlow()
            // retrieve showdata
            .flatMapLatest {
                // flatMapLatest cancels the previous show-data collection on each new requirements
                // value, so the show is re-fetched whenever requirements change.
                getShowDataFlow()
            }
            .onEach { data ->
                checkRequiredUserActions()
                // A banned viewer's show data still reaches this point, because getShowDataFlow's
                // early return only skips its own updates. Tracking, the ban subscription and the
                // payment subscription still run.
                adjustHelper.trackOpenShow(data.id, data.category.id)
                // A won order id is pending and one of the payment jobs is not running. Fetch that
                // order's status directly so the UI still receives it.
                if (storedOrderId != String.UNSET_ID &&
                    (orderConfirmationJob?.isActive != true || orderStatusJob?.isActive != true)
                ) {
                    orderRepository.getPaymentStatusForOrder(storedOrderId)
                        .onEach { paymentStatus.emit(Event(it)) }
                        .catch { checkAuthenticationThrowable(it) }
                        .launchIn(viewModelScope)
                }
                // subToBan and subToPayment(false) only start jobs that are not already active, so
                // repeated show emissions do not stack subscriptions.
                subToBan(data.seller.id, data.id)
                subToPayment(false)
            }
            .thenFetchUserPromotionalIncentive()
            .catch {
                checkAuthenticationThrowable(it)
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // The moderator lambda reads _showData on each call, so it yields an empty list until
            // the show loads.
            getNewCommentUseCase.invoke(showId) {
                _showData.value?.seller?.moderators.orEmpty()
            }
                .continuousRetryOnConnectionError(name = "comments")
                .onEach { ChatItemCollector(this@ShowViewModel)(it) }
                .catch { checkAuthenticationThrowable(it) }
                .collect()
        }.also { it.cancelOnPauseIfNeeded() }

        // Subscribe to show interactions (reactions)
        viewModelScope.launch {
            chatRepository.subscribeShowInteraction(showId)
                .continuousRetryOnConnectionError(name = "reactions")
                .onEach { ReactionCollector(this@ShowViewModel)(it) }
                .catch { checkAuthenticationThrowable(it) }
                .collect()
        }.also { it.cancelOnPauseIfNeeded() }

        viewModelScope.launch {
            // Null counts are skipped; only non-null values reach the viewers-count updater.
            showRepository.subscribeViewersCount(showId)
                .continuousRetryOnConnectionError(name = "viewersCount")
                .onEach { it?.let(ShowViewModelGetShowViewersCountUpdater(this@ShowViewModel)::invoke) }
                .catch { checkAuthenticationThrowable(it) }
                .collect()
        }.also { it.cancelOnPauseIfNeeded() }

        viewModelScope.launch {
            // Presence errors are swallowed with an empty catch; no state depends on this flow.
            showRepository.markSelfPresence(showId)
                .continuousRetryOnConnectionError(name = "markSelfPresence")
                .catch { }
                .collect()
        }.also { it.cancelOnPauseIfNeeded() }

        viewModelScope.launch {
            // Overrides the blocked flag that show data seeded whenever the subscription emits.
            showRepository.subscribeViewerBlockedFromCommenting(showId)
                .continuousRetryOnConnectionError(name = "viewerBlocked")
                .onEach { _isBlockedFromCommenting.value = it }
                .catch { }
                .collect()
        }.also { it.cancelOnPauseIfNeeded() }
    }

    /** A buyer who may buy but isn't pre-authorized on a show that requires it is asked to authorize. */
    fun checkRequiredUserActions() {
                // Each condition must be strictly true or false. Requirements or show data that
                // are still null never open the dialog. The emit runs in a coroutine because
                // emitting into a shared flow suspends.
                if (userOrderRequirements.value?.buyerRestriction?.canBuyProduct == true &&
                    userOrderRequirements.value?.isAuthorizedToPurchase == false &&
                    _showData.value?.isPaymentPreAuthorizationRequired == true
                ) {
                    viewModelScope.launch {
                        _bidAuthorisationDialog.emit(Trigger.Event)
                    }
                }
    }

    /**
     * Only the first call's sellerId and showId take effect while the job is active; later calls
     * return early.
     */
    private fun subToBan(sellerId: String, showId: String) {
        if (banJob?.isActive == true) return
        banJob = viewModelScope.launch {
            showRepository.subscribeViewerBanned(showId, sellerId)
                .continuousRetryOnConnectionError(name = "viewerBlocked")
                .onEach { _userBanned.value = it }
                .catch { }
                .collect()
        }.also { it.cancelOnPauseIfNeeded() }
    }

    /**
     * Two independent jobs. forceUpdate cancels and replaces both. With no payment method, the
     * confirmation job is cancelled and not restarted, while the status job still starts.
     */
    internal fun subToPayment(forceUpdate: Boolean) {
        if (orderConfirmationJob?.isActive != true || forceUpdate) {
            orderConfirmationJob?.cancel()
            if (_userOrderRequirements.value?.paymentMethod != null) {
                orderConfirmationJob = auctionRepository
                    .subscribePaymentConfirmationForShow(showId, _userOrderRequirements.value!!.paymentMethod!!)
                    .continuousRetryOnConnectionError(name = "paymentConfirmation")
                    .onEach {
                        // Asks the view whether it can handle the payment now. If it cannot, the
                        // payment is marked as an error and the experiencing flag drops.
                        if (getCanProcessPayment()?.invoke() == true) {
                            _stripeConfirmPaymentData.emit(it)
                        } else {
                            _experiencingPayment.value = false
                            paymentStatus.emit(Event(PaymentStatus.ERROR))
                        }
                    }
                    .catch { checkAuthenticationThrowable(it) }
                    .launchIn(viewModelScope)
            }
        }

        // Worked case: PENDING sets experiencing to true, refreshes the promotion and keeps
        // storedOrderId. SUCCESS sets experiencing to false, tracks the success and clears
        // storedOrderId. ERROR sets experiencing to false and clears storedOrderId. Every status
        // is tracked and emitted.
        if (orderStatusJob?.isActive != true || forceUpdate) {
            orderStatusJob?.cancel()
            orderStatusJob = auctionRepository
                .subscribePaymentStatusChangedForShow(showId)
                .continuousRetryOnConnectionError(name = "paymentStatus")
                .onEach { order ->
                    if (order.paymentStatus == PaymentStatus.PENDING) {
                        _experiencingPayment.value = true
                        updatePromotionalIncentive()
                    }
                    adjustHelper.trackAuctionPaymentStatus(order.paymentStatus, order.id)
                    if (order.paymentStatus == PaymentStatus.SUCCESS ||
                        order.paymentStatus == PaymentStatus.PENDING_SEPA_DEBIT
                    ) {
                        _experiencingPayment.value = false
                        adjustHelper.trackPaymentSuccess(order.id)
                    }
                    if (order.paymentStatus != PaymentStatus.PENDING) {
                        storedOrderId = String.UNSET_ID
                    }
                    if (order.paymentStatus == PaymentStatus.ERROR) {
                        _experiencingPayment.value = false
                    }
                    paymentStatus.emit(Event(order.paymentStatus))
                }
                .catch { checkAuthenticationThrowable(it) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Only refreshes _userOrderRequirements; the show and the payment jobs are left as they are.
     */
    fun refreshUser() {
        getUserOrderRequirementsFlow()
            .catch { checkAuthenticationThrowable(it) }
            .launchIn(viewModelScope)
    }


    fun sendComment(comment: String) {
        // Tracking happens before the send, so a comment that then fails is still tracked.
        adjustHelper.trackUserComment(showId, comment)
        viewModelScope.launch {
            chatRepository.sendComment(comment, showId)
                .catch { checkAuthenticationThrowable(it) }
                .collect()
        }
    }

    /** Sends a reaction to the show */
    fun sendReaction(reaction: String) {
        // sendReaction is a suspend call, so failures arrive as exceptions here rather than
        // through a flow's catch.
        viewModelScope.launch {
            try {
                chatRepository.sendReaction(reaction, showId)
            } catch (e: Exception) {
                checkAuthenticationThrowable(e)
            }
        }
    }

    fun sendPreEnterBid() {
        // Does nothing without a current auction. It bids the auction's suggested amount and
        // tracks it as SUGGESTION_1.
        auctionData.value?.apply {
            val amountSent = auctionBidSuggestion
            val bidType = BidType.SUGGESTION_1
            sendBid(id, amountSent)
            adjustHelper.trackBidAuction(
                AdjustAuctionParameter(
                    this@ShowViewModel.showId,
                    userOrderRequirements.value!!.userId,
                    auctionData.value!!.productId,
                    amountSent,
                    auctionData.value!!.currency.currencyCode,
                    bidType,
                ),
            )
        }
    }

    fun sendSpecificBid(amount: String) {
        // a comma is accepted as decimal separator
        val amountSent = (amount.replace(",", ".").toDouble() * 100).roundToInt()
        auctionData.value?.let { auction ->
            if (amountSent >= auction.amount) {
                sendBid(auction.id, amountSent)
                adjustHelper.trackBidAuction(
                    AdjustAuctionParameter(
                        showId,
                        userOrderRequirements.value!!.userId,
                        auctionData.value!!.productId,
                        amountSent,
                        auctionData.value!!.currency.currencyCode,
                        BidType.CUSTOM,
                    ),
                )
            }
        }
    }

    fun followSeller(id: String, source: FollowSellerSource, followed: (suspend () -> Unit)? = null) {
        adjustHelper.trackFollowSeller(id, source, showId)

        // The flow is cold, so the button is disabled in onStart only once collection begins.
        userRepository.follow(id)
            .onStart {
                _followButtonState.value = FollowButtonState.FOLLOW_DISABLED
            }
            .onEach {
                val show = _showData.value
                val updatedSeller = show?.seller?.copy(isFollowing = true)
                // Marks the seller as followed inside the show. With no show loaded, this emits
                // null.
                _showData.emit(if (updatedSeller != null) show.copy(seller = updatedSeller) else null)
                _followButtonState.value = FollowButtonState.UNFOLLOW
                // The caller's callback runs only after the follow succeeds and the button shows
                // UNFOLLOW.
                followed?.invoke()
            }
            .catch {
                postErrorMessage(it)
                _followButtonState.value = FollowButtonState.FOLLOW
            }
            .launchIn(viewModelScope)
    }

    fun setReminder(id: String, remind: Boolean) {
        viewModelScope.launch {
            // Delegates the whole reminder update to ReminderUpdater inside viewModelScope.
            ReminderUpdater(this@ShowViewModel, remind, id).run()
        }
    }

    fun onFollowStateChanged(state: FollowButtonState) {
        _followButtonState.value = state
    }

    fun onViewingStarted() {
        log { "Viewing started" }
        // The mode depends on whether the current show carries WebRTC data; no show counts as
        // RTMP.
        if (showData.value?.webRTCData != null) {
            _videoState.value = VideoState.WEBRTC_VIEWING_STARTED
        } else {
            _videoState.value = VideoState.RTMP_VIEWING_STARTED
        }
    }

    fun onViewingStopped() {
        retryVideoModeJob?.cancel()
        log { "Viewing stopped" }
        _videoState.value = VideoState.WAITING
    }

    /**
     * Player errors that can be wrapped are reported to the crash reporter first. Every error then
     * leads to an RTMP restart with the current show, whatever the mode was; with no show loaded,
     * nothing restarts.
     */
    fun onViewingError(error: ViewingError) {
        log { "Viewing error: $error" }
        if (error is RTMPViewingError && error is RTMPViewingError.PlayerError) {
            log { "Player error: ${error.playbackException}" }
            ExoplayerPlaybackErrorException.createFrom(error.playbackException)
                ?.let { Bugsnag.notify(it) }
        }
        viewModelScope.launch {
            // The inner job is the one stored, so onViewingStopped can cancel the restart before
            // it emits.
            retryVideoModeJob = viewModelScope.launch {
                _showData.value?.let { show ->
                    _videoState.value = VideoState.RTMP_VIEWING_LOADING
                    _videoActions.emit(VideoAction.StartRTMPViewing(show))
                }
            }
        }
    }

    /**
     * Same path as onAddMissingInfoClicked.
     */
    fun onBidWithMissingInfo() {
        startMissingInfoFlow()
    }

    private fun startMissingInfoFlow() {
        // The first missing item wins, in order payment, address, then pre-authorization. Null
        // requirements count as a missing payment method. Only the first two set
        // participateToAuctionFlag.
        when {
            userOrderRequirements.value?.paymentMethod == null -> {
                participateToAuctionFlag = true
                viewModelScope.launch {
                    _showMissingInfoDialog.emit(MissingInformationDialogType.PAYMENT)
                }
            }
            userOrderRequirements.value?.shippingAddress == null -> {
                participateToAuctionFlag = true
                viewModelScope.launch {
                    _showMissingInfoDialog.emit(MissingInformationDialogType.ADDRESS)
                }
            }
            userOrderRequirements.value?.isAuthorizedToPurchase == false && _showData.value?.isPaymentPreAuthorizationRequired == true -> {
                viewModelScope.launch {
                    _bidAuthorisationDialog.emit(Trigger.Event)
                }
            }
        }
    }

    fun onParticipateGiveawayClick() {
        viewModelScope.launch {
            // Requirements that are not loaded yet also count as a missing address here.
            if (userOrderRequirements.value?.shippingAddress == null) {
                participateToGiveawayFlag = true
                _showMissingInfoDialog.emit(MissingInformationDialogType.ADDRESS)
            } else {
                // When the giveaway allows following and entering at once, the entry waits for a
                // successful follow; otherwise the entry goes through directly.
                if (giveawayViewModel.canFollowAndEnter()) {
                    followAndParticipate()
                } else {
                    giveawayViewModel.participateToGiveaway(_showData.value?.id, _showData.value?.seller?.id, _showData.value?.seller?.isFollowing == true)
                }
            }
        }
    }

    private suspend fun followAndParticipate() {
        // Does nothing without a seller. The entry is sent from followSeller's callback, so a
        // failed follow means no entry.
        _showData.value?.seller?.id?.let {
            followSeller(it, FollowSellerSource.FOLLOW_AND_JOIN_GIVEAWAY) {
                giveawayViewModel.participateToGiveaway(_showData.value?.id, _showData.value?.seller?.id, false)
            }
        }
    }

    /**
     * The report popup closes on both success and error.
     */
    fun reportComment(showInteractionModel: ChatItem.Comment) {
        chatRepository.reportComment(showId, showInteractionModel.commentId, showInteractionModel.user.id)
            .onEach {
                _displayReportCommentPopUp.value = null
            }.handleErrors {
                _displayReportCommentPopUp.value = null
            }.launchIn(viewModelScope)
    }

    /**
     * A failed report checks authentication and also shows an error message.
     */
    fun reportUser(showInteractionModel: ChatItem.Comment) {
        viewModelScope.launch {
            try {
                chatRepository.reportUser(showInteractionModel.user.id)
            } catch (e: Exception) {
                checkAuthenticationThrowable(e)
                postErrorMessage(e)
            }
        }
    }

    fun muteUser(showInteractionModel: ChatItem.Comment) {
        viewModelScope.launch {
            try {
                // Muting toggles the local block list, as in ExternalChatViewModel.
                val userId = showInteractionModel.user.id
                // Toggles: a user who is not blocked gets blocked, and a blocked user gets
                // unblocked.
                if (userRepository.isNotBlocked(userId)) userRepository.blockUserLocally(userId)
                else userRepository.unblockUserLocally(userId)
            } catch (e: Exception) {
                checkAuthenticationThrowable(e)
            }
        }
    }

    /**
     * A failed ban checks authentication and shows an error message.
     */
    fun banUser(showInteractionModel: ChatItem.Comment) {
        viewModelScope.launch {
            try {
                chatRepository.banUser(showInteractionModel.user.id, showId)
            } catch (e: Exception) {
                checkAuthenticationThrowable(e)
                postErrorMessage(e)
            }
        }
    }

    /**
     * Opening and closing the popup only set the StateFlow; reportComment clears it too.
     */
    fun displayReportPopUp(comment: ShowInteractionModel) {
        _displayReportCommentPopUp.value = comment
    }

    fun hideCancelPopupClick() {
        _displayReportCommentPopUp.value = null
    }

    /**
     * Cold flow: nothing is fetched until a caller collects it. Each collection writes
     * _userOrderRequirements as values arrive.
     */
    private fun getUserOrderRequirementsFlow(): Flow<UserOrderRequirements> {
        return getUserOrderRequirements
            .invoke(showId = showId, coroutineScope = viewModelScope)
            .onEach {
                _userOrderRequirements.value = it
            }
    }

    internal fun getShowDataFlow(): Flow<ShowData> {
        return showRepository.getShowData(showId).onEach { data ->
            if (data.moderationReaction != null) {
                _userBanned.value = data.moderationReaction
                return@onEach
            }
            _showData.value = data
            _isBroadcasting.value = data.isBroadcasting
            _isBlockedFromCommenting.value = data.isBlockedFromCommenting
            // Guarded by showStartJob, so repeated emissions subscribe once.
            subscribeShow()
            _viewersCount.value = data.initialViewersCount
            data.emoteSet?.let { emoteSet ->
                for (emote in emoteSet.emotes) {
                    // Each emote that loads rebuilds comments again, so a show with three emotes
                    // can rebuild comments up to four times.
                    emoteImageLoader?.loadInTarget(emote) {
                        initComments(data)
                    }
                }
                if (emoteSet.emotes.isNotEmpty()) {
                    _emoteButtonState.value = EmoteButtonState.SHOW_EMOTE
                }
            }
            initComments(data)
            _auctionData.value = data.currentAuction
            // The local user never gets a follow button on their own show.
            if (data.seller.id != userRepository.getLocalUser().id) {
                _followButtonState.value = FollowButtonState.inferFrom(data.seller.isFollowing)
            }
            _reminderButtonState.value = ReminderButtonState.inferFrom(data.isReminded)
            data.currentGiveaway?.let { giveawayViewModel.updateGiveaway(it) }
            // WebRTC and broadcasting gives WEBRTC loading plus a start action. WebRTC and idle
            // gives WEBRTC waiting. Without WebRTC, broadcasting gives RTMP loading plus a start
            // action, and idle gives RTMP waiting.
            if (data.webRTCData != null) {
                if (data.isBroadcasting) {
                    _videoState.value = VideoState.WEBRTC_VIEWING_LOADING
                    _videoActions.emit(VideoAction.StartWebRTCViewing(data))
                } else {
                    _videoState.value = VideoState.WEBRTC_VIEWING_WAITING
                }
            } else if (data.isBroadcasting) {
                _videoState.value = VideoState.RTMP_VIEWING_LOADING
                _videoActions.emit(VideoAction.StartRTMPViewing(data))
            } else {
                _videoState.value = VideoState.RTMP_VIEWING_WAITING
            }
            log { "Show data received: ${data.id}" }
            _sellerRestriction.value = data.seller.sellerRestriction
        }
    }

    /**
     * Mutates each comment in place. Blocked status comes from the local block list, and moderator
     * status compares the username with the seller's moderators.
     */
    internal fun initComments(showData: ShowData) {
        // Init comments chat array
        _comments.value = showData.comments.map {
            if (it is ChatItem.Comment) {
                it.isBlocked = !userRepository.isNotBlocked(it.user.id)
                it.isModerator = showData.seller.moderators.contains(it.user.username)
            }
            it
        }
    }

    private fun subscribeShow() {
        if (showStartJob?.isActive == true) return
        // subscribe to show end or start (to display media player)
        showStartJob = showRepository.subscribeShowStart()
            .onEach { startedShowId ->
                if (startedShowId == showId) {
                    _isBroadcasting.value = true
                    _showData.value?.let { show ->
                        log { "Show started: $startedShowId" }
                        val webRTCData = show.webRTCData
                        if (webRTCData != null) {
                            // An empty token is fetched first; retrieveTokenAndStartViewing passes
                            // the started show id as the channel.
                            if (webRTCData.token.isNotEmpty()) {
                                _videoState.value = VideoState.WEBRTC_VIEWING_LOADING
                                _videoActions.emit(VideoAction.StartWebRTCViewing(show))
                            } else {
                                retrieveTokenAndStartViewing(show, startedShowId)
                            }
                        } else {
                            _videoState.value = VideoState.RTMP_VIEWING_LOADING
                            _videoActions.emit(VideoAction.StartRTMPViewing(show))
                        }
                    }
                }
            }
            .continuousRetryOnConnectionError(name = "showStart")
            .handleErrors { }
            .launchIn(viewModelScope)
            .also { it.cancelOnPauseIfNeeded() }

        showRepository.subscribeShowEnd()
            .onEach { endedShowId ->
                if (endedShowId == showId) {
                    _isBroadcasting.value = false
                    log { "Show ended: $endedShowId" }
                    _videoActions.emit(VideoAction.StopViewing)
                    onViewingStopped()
                }
            }
            .continuousRetryOnConnectionError(name = "showEnd")
            .handleErrors { }
            .launchIn(viewModelScope)
            .also { it.cancelOnPauseIfNeeded() }

        subscribeAuction()

        // Load giveaway data
        giveawayViewModel.subscribeGiveaway(showId)
    }

    /**
     * On failure the error is only reported: no action is emitted and videoState keeps its
     * previous value.
     */
    private suspend fun retrieveTokenAndStartViewing(show: ShowData, rtcChannel: String) {
        try {
            val rtcToken = showRepository.getShowRTCToken(rtcChannel)
            val newWebRTCData = show.webRTCData!!.copy(rtcToken)

            _videoState.value = VideoState.WEBRTC_VIEWING_LOADING
            _videoActions.emit(
                VideoAction.StartWebRTCViewing(
                    show.copy(
                        webRTCData = newWebRTCData,
                    ),
                ),
            )
        } catch (e: Exception) {
            notifyError(e)
        }
    }

    private fun subscribeAuction() {
        auctionRepository.subscribeAuctionStatus(showId)
            .onEach { auction ->
                val previousAmount = _auctionData.value?.amount ?: 0
                val previousAuctionId = _auctionData.value?.id
                _auctionData.value = auction
                if (previousAuctionId == auction.id && previousAmount > auction.amount) {
                    logAuction(previousAmount, auction, showId)
                }
                // The winner is set before a CLOSED status clears the auction, so a win is still
                // reported.
                if (auction.isWon()) {
                    _winner.value = auction.winningUser!!
                }
                if (auction.auctionStatus == AuctionDataStatus.CLOSED) {
                    _auctionData.value = null
                }
            }
            .continuousRetryOnConnectionError(name = "auctionStatus")
            .handleErrors { }
            .launchIn(viewModelScope)
            .also { it.cancelOnPauseIfNeeded() }

        // Bid updates replace _auctionData outright, with no decrease check.
        auctionRepository.subscribeAuctionBid(showId)
            .onEach { _auctionData.value = it }
            .continuousRetryOnConnectionError(name = "auctionBid")
            .handleErrors { }
            .launchIn(viewModelScope)
            .also { it.cancelOnPauseIfNeeded() }

        auctionRepository.subscribeOrderCreation(showId)
            .onEach { auction ->
                auction.orderId?.let { orderId ->
                    if (auction.winningUser?.username == userRepository.getLocalUser().username) {
                        storedOrderId = orderId
                        adjustHelper.trackBidWin(
                            AdjustAuctionParameter(
                                showId,
                                userOrderRequirements.value!!.userId,
                                auction.productId,
                                auction.amount,
                                auction.currency.currencyCode,
                            ),
                        )
                    }
                }
            }
            .continuousRetryOnConnectionError(name = "orderCreation")
            .handleErrors { }
            .launchIn(viewModelScope)
            .also { it.cancelOnPauseIfNeeded() }
    }

    /**
     * Reports a decrease in an auction amount, with old and new amounts, server and device times
     * and the auction's status, as a rich error event.
     */
    private fun logAuction(recordedAuctionValue: Int?, auction: AuctionDataModel, showId: String) {
        // we base-64 decode the Auction ID in feedback
        val firewatcherId = String(
            Base64.decode(auction.id.replace("ShowAuction|", ""), Base64.DEFAULT),
            Charset.forName("UTF-8"),
        )

        AuctionBidError(auction.id).notifyRichError(
            "AuctionBidError",
            listOf(
                "auctionId" to auction.id,
                "decodedAuctionId" to firewatcherId,
                "showId" to showId,
                "currency" to auction.currency.displayName,
                "productId" to auction.productId,
                "oldAmount" to recordedAuctionValue,
                "newAmount" to auction.amount,
                "suggestedAmount" to auction.auctionBidSuggestion,
                "timestamp" to DateTime.now().millis,
                "serverTime" to auction.serverTime.millis,
                "endAt" to auction.endDate.millis,
                "status" to auction.auctionStatus.name,
                "winningUserUsername" to auction.winningUser?.username,
            ),
        )
    }

    internal fun updatePromotionalIncentive() {
        // Picks the first promotion whose currency matches the show's currency. No match, or no
        // show, clears the promotion.
        userRepository.getUserInformation()
            .onEach { user ->
                val promotions = user.promotions.filter {
                    it.promotionInfo.currency == showData.value?.currency
                }
                if (promotions.isNotEmpty()) {
                    _promotion.value = promotions.first()
                } else {
                    _promotion.value = null
                }
            }
            .catch { checkAuthenticationThrowable(it) }
            .launchIn(viewModelScope)
    }

    private fun sendBid(auctionId: String, amount: Int) {
        viewModelScope.launch {
            // Bid errors go to SendBidErrorHandler together with the flow collector; successes
            // emit nothing here.
            auctionRepository.sendBid(auctionId, amount)
                .catch { SendBidErrorHandler(this@ShowViewModel).handle(this, it) }
                .collect()
        }
    }

    private fun Flow<ShowData>.thenFetchUserPromotionalIncentive(): Flow<ShowData> {
        // Each show emission triggers a promotion refresh and passes the data through unchanged.
        return flatMapLatest { showData ->
            updatePromotionalIncentive()
            flowOf(showData)
        }
    }

    var primaryColor: Int = 0

    fun onEmotePickerClick() {
        // Worked case: false becomes true and the keyboard is left alone; true becomes false and
        // the keyboard is requested. The button state then follows the new picker value.
        _displayEmotePicker.value = !_displayEmotePicker.value
        if (!_displayEmotePicker.value) {
            _displayKeyboard.value = Trigger.Event
        }
        _emoteButtonState.value =
            EmoteButtonState.getState(_displayEmotePicker.value)
    }

    fun onKeyboardOpen() {
        // Is there emote on the show
        if (showData.value?.emoteSet != null) {
            if (_emoteButtonState.value == EmoteButtonState.SHOW_EMOTE) {
                _emoteButtonState.value =
                    EmoteButtonState.getState(_displayEmotePicker.value)
            } else {
                _emoteButtonState.value = EmoteButtonState.SHOW_EMOTE
                _displayEmotePicker.value = false
            }
        }
        hidePartRightActions()
    }

    fun hideEmotesComponents(shouldOpenKeyboard: Boolean) {
        // Without an emote set this does nothing, including the keyboard request.
        if (showData.value?.emoteSet != null) {
            _displayEmotePicker.value = false
            _emoteButtonState.value = EmoteButtonState.SHOW_EMOTE
            if (shouldOpenKeyboard) {
                _displayKeyboard.value = Trigger.Event
            }
        }
    }

    fun showAllRightActions() {
        _displayAllActions.value = true
    }

    fun hidePartRightActions() {
        _displayAllActions.value = false
    }

    /**
     * Matches by username. With no show loaded it returns false.
     */
    fun isUserModerator(): Boolean {
        val username = userRepository.getLocalUser().username
        showData.value?.apply {
            return seller.moderators?.contains(username) ?: false
        }
        return false
    }

    fun onStripePaymentResult(result: StripePaymentResult) {
        // Only a cancellation is handled here; it ends the payment and marks it as ERROR.
        if (result == StripePaymentResult.Canceled) {
            _experiencingPayment.value = false
            paymentStatus.value = Event(PaymentStatus.ERROR)
        }
    }

    fun onTooBigCommentSend() {
        viewModelScope.launch {
            _toastMessage.emit(ToastMessage.StringResMessage(R.string.show_max_characters_reached_warning))
        }
    }

    /**
     * Both getters read the local user on every access rather than caching it.
     */
    val currentUserId: String
        get() = userRepository.getLocalUser().id

    val username: String
        get() = userRepository.getLocalUser().username

    fun clearPaymentStatus() {
        paymentStatus.value = Event(null)
    }

    fun resetPip() {
        viewModelScope.launch {
            // When the shared player holds a different show, it is stopped. A PiP close is tracked
            // for that show if isShowPlaying is true and its id is known. PiP is hidden in every
            // case.
            val playerShowId = sharedPlayerProvider.getCurrentShowId()
            if (showId != playerShowId) {
                sharedPlayerProvider.stop()

                if (sharedPlayerProvider.isShowPlaying.value && playerShowId != null) {
                    trackPipCloseForOtherShow(playerShowId)
                }
            }

            pipRepository.sendPipAction(PipAction.Hide)
        }
    }

    fun goInPip() {
        // Only sends the display request; canDisplayPip is not checked here.
        viewModelScope.launch {
            pipRepository.sendPipAction(PipAction.Display)
        }
    }

    private fun trackPipCloseForOtherShow(otherShowId: String) {
        adjustHelper.trackClosePip(
            otherShowId,
            PipCloseSource.OPEN_ANOTHER_SHOW,
            AppState.FOREGROUND,
        )
    }

    /**
     * True only while broadcasting, when the local user has not just won the current auction, and
     * when no payment is pending. A PENDING status, or a win by the local user, blocks PiP.
     */
    fun canDisplayPip(): Boolean =
        _showData.value?.isBroadcasting == true &&
            !(_auctionData.value?.isWon() == true && _auctionData.value?.winningUser?.username == userRepository.getLocalUser().username) &&
            paymentStatus.value.peekContent() != PaymentStatus.PENDING

    fun onWinAnimationEnded() {
        // auctionWinnerEvent drops nulls, so clearing the winner sends no event.
        _winner.value = null
    }

    /**
     * Same path as onBidWithMissingInfo.
     */
    fun onAddMissingInfoClicked() {
        startMissingInfoFlow()
    }

    /** Signs the user out (the show screen's error state). */
    fun logOut() {
        viewModelScope.launch { userRepository.logout() }
    }

    fun onChatClicked() {
        // Tracked only once the show has loaded.
        _showData.value?.let { adjustHelper.trackOpenChat(it.id) }
    }
}
