/*
 * Keeps the current giveaway of a live show and turns it into UI state for the giveaway panel. A
 * collector started in init maps each raw GiveawayModel held in _giveaway into a GiveawayUiState
 * held in _giveawayUi. Model updates come from the status subscription, from participation
 * responses and from reloads. The participant-count subscription patches the UI state directly and
 * triggers a reload when the giveaway is hidden or unknown. Whether the user must follow before
 * entering depends on the giveaway type and on the seller's follow flag in showData.
 */
package video.joinbits.ui.show.giveaway

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import video.joinbits.R
import video.joinbits.core.coroutines.flow.continuousRetryOnConnectionError
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.core.crash.notifyError
import video.joinbits.core.crash.wrappers.SimpleCustomSubscriptionError
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.analytic.AdjustHelper.Companion.GiveawayParticipantInitialStatus
import video.joinbits.core.ui.livedata.Event
import video.joinbits.domain.model.show.GiveawayModel
import video.joinbits.domain.model.show.GiveawayParticipationState
import video.joinbits.domain.model.show.GiveawayType
import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.domain.repository.show.GiveawayRepository
import video.joinbits.ui.BaseViewModel

class GiveawayViewModel(
    private val coroutineScope: CoroutineScope,
    private val showData: StateFlow<ShowData?>,
    private val giveawayRepository: GiveawayRepository,
    private val adjustHelper: AdjustHelper,
) : BaseViewModel() {

    /**
     * Source model for the panel. Each emission here is mapped again into _giveawayUi, so any
     * field set directly on the UI state is overwritten on the next model update.
     */
    private val _giveaway = MutableStateFlow<GiveawayModel?>(null)
    internal val _giveawayUi = MutableStateFlow<GiveawayUiState?>(null)
    val giveawayUi = _giveawayUi.asStateFlow()

    /**
     * Starts as an Event wrapping null. A winner is only sent once registration is closed and the
     * server reports a winner.
     */
    val giveawayWinner = MutableStateFlow<Event<GiveawayParticipant?>>(Event(null))

    init {
        coroutineScope.launch {
            // The non-suspending stateIn with Eagerly starts the collection in coroutineScope at
            // once. The returned StateFlow is discarded, because only the side effect of mapping
            // into _giveawayUi is needed.
            _giveaway.onEach {
                _giveawayUi.emit(it?.toUiGiveaway())
            }.stateIn(coroutineScope, SharingStarted.Eagerly, null)
        }
    }

    /**
     * Returns false while no giveaway has been loaded yet.
     */
    fun canFollowAndEnter(): Boolean {
        return _giveaway.value?.canFollowAndEnter() ?: false
    }

    /**
     * The emit runs in a launched coroutine, so _giveaway.value may still hold the old model right
     * after this returns.
     */
    fun updateGiveaway(newGiveaway: GiveawayModel) {
        coroutineScope.launch { _giveaway.emit(newGiveaway) }
    }

    suspend fun participateToGiveaway(showId: String?, sellerId: String?, isFollowerInitially: Boolean) {
        val status = if (isFollowerInitially) GiveawayParticipantInitialStatus.FOLLOWER else GiveawayParticipantInitialStatus.NOT_FOLLOWER
        // The tracking call happens before the request and also runs when there is no UI state. In
        // that case it passes a null type.
        adjustHelper.trackJoinGiveaway(showId, sellerId, _giveaway.value?.type?.map(), status)
        // The id comes from the UI state. With no UI state, no request is made.
        giveawayUi.value?.id?.let { id ->
            continuousRetryOnConnectionError(
                giveawayRepository.participateToGiveaway(id).onEach {
                    // The server's answer replaces the model, which in turn refreshes the button
                    // state and label through the mapper.
                    _giveaway.emit(it)
                }, "participateToGiveaway"
            ).catch { e ->
                _giveawayUi.value = _giveawayUi.value!!.copy(isButtonEnabled = true)
                // Reports the underlying cause when the error wraps one.
                postErrorMessage(e.cause ?: e)
            }.collect()
        }
    }

    ////////////////
    // Subscribes //
    ////////////////

    fun subscribeGiveaway(showId: String) {
        handleErrors(
            continuousRetryOnConnectionError(
                giveawayRepository.subscribeGiveawayStatus(showId).onEach { giveaway ->
                    updateGiveaway(giveaway)
                    // isRegistrationOpen is nullable. A null value does not count as closed, so no
                    // winner is announced in that case.
                    if (giveaway.isRegistrationOpen == false && giveaway.winner != null) {
                        giveawayWinner.emit(Event(giveaway.winner))
                    }
                },
                "giveawayStatus"
            )
        ) { notifyError(SimpleCustomSubscriptionError("giveawayStatus")) }
            .launchIn(coroutineScope)
            .cancelOnPauseIfNeeded()

        handleErrors(
            continuousRetryOnConnectionError(
                giveawayRepository.subscribeGiveawayParticipantCount(showId).onEach { count ->
                    // Reload the giveaway when it is unknown or currently hidden
                    if (_giveawayUi.value?.shouldDisplayGiveaway == false) {
                        reloadGiveaway()
                    } else if (_giveawayUi.value == null) {
                        reloadGiveaway()
                    }
                    // A null count leaves the state untouched through return@onEach. The copy is
                    // based on the current value, and a reload that finishes later resets the
                    // count to participants.size.
                    _giveawayUi.emit(_giveawayUi.value?.copy(participantCount = count ?: return@onEach))
                },
                "giveawayParticipantCount"
            )
        ) { notifyError(SimpleCustomSubscriptionError("giveawayParticipantCount")) }
            .launchIn(coroutineScope)
            .cancelOnPauseIfNeeded()
    }

    ///////////////
    // UI Mapper //
    ///////////////

    private fun reloadGiveaway() {
        // Does nothing when the show data or its id is missing.
        showData.value?.id?.let { showId ->
            coroutineScope.launch {
                try {
                    val gl = giveawayRepository.getCurrentGiveaway(showId)
                    // A giveaway that already has a winner is not pushed, so a finished giveaway
                    // is not shown again. A null result is pushed and clears the panel.
                    if (gl?.winner == null) {
                        _giveaway.emit(gl)
                    }
                } catch (e: Exception) {
                    // Failures are only reported, and the current state stays as it was.
                    notifyError(e)
                }
            }
        }
    }

    /**
     * Builds the panel state from the model. The participant count is the size of the participants
     * list, and the button is enabled only in the JOIN state.
     */
    private fun GiveawayModel.toUiGiveaway(): GiveawayUiState {
        return GiveawayUiState(
            id = id,
            serverTime = serverTime,
            endDate = endDate,
            shouldDisplayGiveaway = isRegistrationOpen,
            canParticipate = canParticipate(),
            productName = product.name,
            participantCount = participants.size,
            isButtonEnabled = participationState == GiveawayParticipationState.JOIN,
            textButtonResId = findTextForButton(),
            typeLabelTextResInt = findTextForLabel(),
            participants = participants
        )
    }

    /**
     * FOLLOWERS gives the followers-only label, and both buyer types give the buyers-only label.
     * Any other type gets no label when the model allows participation, or the registration error
     * label otherwise.
     */
    private fun GiveawayModel.findTextForLabel(): Int? {
        return when (this.type) {
            GiveawayType.FOLLOWERS -> R.string.show_giveaway_type_followers_only
            GiveawayType.BUYERS, GiveawayType.BUYERS_ORDERS -> R.string.show_giveaway_type_buyers_only
            else -> {
                if (this.canParticipate) {
                    null
                } else {
                    R.string.show_giveaway_error_register
                }
            }
        }
    }

    /**
     * The order of checks matters. A FOLLOWERS giveaway for a user who does not follow the seller
     * shows the follow-and-register title, even when the state is JOINED.
     */
    private fun GiveawayModel.findTextForButton(): Int {
        return if (this.canFollowAndEnter()) {
            R.string.show_giveaway_follow_and_register_button_title
        } else if (participationState == GiveawayParticipationState.JOINED) {
            R.string.show_giveaway_registered_button_title
        } else {
            R.string.show_giveaway_register_button_title
        }
    }

    /**
     * Also true for a user who does not follow the seller on a followers-only giveaway, even when
     * the model's own canParticipate flag is false.
     */
    private fun GiveawayModel.canParticipate(): Boolean {
        return this.canFollowAndEnter() || canParticipate
    }

    /**
     * A missing seller or an unknown follow flag gives false, because the check compares strictly
     * against false.
     */
    private fun GiveawayModel.canFollowAndEnter(): Boolean {
        return (this.type == GiveawayType.FOLLOWERS)
            && (showData.value?.seller?.isFollowing == false)
    }

    /**
     * The when has no else branch, so every GiveawayType needs its own tracking type here.
     */
    private fun GiveawayType.map(): AdjustHelper.Companion.GiveawayType {
        return when (this) {
            GiveawayType.FOLLOWERS -> AdjustHelper.Companion.GiveawayType.FOLLOWER_ONLY
            GiveawayType.BUYERS -> AdjustHelper.Companion.GiveawayType.BUYER_ONLY
            GiveawayType.BUYERS_ORDERS -> AdjustHelper.Companion.GiveawayType.BUYERS_ORDERS_ONLY
            GiveawayType.VIEWERS -> AdjustHelper.Companion.GiveawayType.ALL
        }
    }

}
