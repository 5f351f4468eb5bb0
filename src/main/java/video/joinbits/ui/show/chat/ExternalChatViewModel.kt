/*
 * Backs the chat shown with a show. init(showId) starts three streams: show data, which fills
 * comments, emote state and the moderator list; new comments; and reactions. Their results are
 * exposed as StateFlows for the UI. The emote picker, keyboard trigger and emote button state
 * change together through onKeyboardOpen, onEmotePickerClick and hideEmotesComponents. Moderation
 * actions call the repositories and pass failures to checkAuthenticationThrowable. setImageLoader
 * has to run before show data arrives for emotes to be loaded, and onCleared drops the loader.
 */
package video.joinbits.ui.show.chat

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import video.joinbits.R
import video.joinbits.core.coroutines.flow.Trigger
import video.joinbits.core.coroutines.flow.continuousRetryOnConnectionError
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.core.emote.EmoteImageLoader
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.show.ReactionModel
import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.show.ShowInteractionModel
import video.joinbits.domain.model.show.chat.EmoteButtonState
import video.joinbits.domain.repository.show.ChatRepository
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.comment.GetNewCommentUseCase
import video.joinbits.ui.authenticated.AuthenticatedViewModel
import video.joinbits.ui.common.compose.ToastMessage

@HiltViewModel
class ExternalChatViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val showRepository: ShowRepository,
    private val chatRepository: ChatRepository,
    private val adjustHelper: AdjustHelper,
    private val getNewCommentUseCase: GetNewCommentUseCase
) : AuthenticatedViewModel(userRepository) {

    /**
     * Holds UNSET_ID until init runs, so tracking and repository calls made before init use that
     * value.
     */
    var showId: String = String.UNSET_ID
    /**
     * Holds only the latest comment from the new-comment stream, and each emission replaces the
     * one before. It stays null until the first comment arrives.
     */
    val newComment = MutableStateFlow<ChatItem?>(null)
    /**
     * Null means show data has not arrived yet, which is different from an empty list of comments.
     */
    private val _comments = MutableStateFlow<List<ChatItem>?>(null)
    val comments: StateFlow<List<ChatItem>?> = _comments.asStateFlow()
    private val _showData = MutableStateFlow<ShowData?>(null)
    val showData: StateFlow<ShowData?> = _showData.asStateFlow()
    private val _displayEmotePicker = MutableStateFlow(false)
    val displayEmotePicker: StateFlow<Boolean> = _displayEmotePicker.asStateFlow()
    private val _displayKeyboard = MutableStateFlow<Trigger>(Trigger.None)
    val displayKeyboard: StateFlow<Trigger> = _displayKeyboard.asStateFlow()
    private val _emoteButtonState = MutableStateFlow(EmoteButtonState.HIDDEN)
    val emoteButtonState: StateFlow<EmoteButtonState> = _emoteButtonState.asStateFlow()
    /**
     * Has no replay or buffer, so a message emitted while nothing is collecting is lost. Nulls are
     * filtered out on the public side.
     */
    private val _toastMessage = MutableSharedFlow<ToastMessage?>()
    val toastMessage = _toastMessage.asSharedFlow().filterNotNull()
    private val _displayReportCommentPopUp = MutableStateFlow<ShowInteractionModel?>(null)
    val displayReportCommentPopUp: StateFlow<ShowInteractionModel?> =
        _displayReportCommentPopUp.asStateFlow()
    /**
     * Owns the list of floating reactions: the reactions stream adds to it, and
     * nextReactionPositions advances it.
     */
    private val reactionHandler = ChatReactionViewModel()
    val chatReactions = reactionHandler.reactions

    /**
     * Nullable so onCleared can release it. If it is still null when show data arrives, no emotes
     * are loaded and only the direct initComments call below runs.
     */
    private var emoteImageLoader: EmoteImageLoader? = null

    fun init(showId: String) {
        this.showId = showId


        showRepository.getShowData(showId)
            .onEach { show ->
                _showData.value = show

                // Each emote that loads successfully runs initComments again. For example, a set
                // of 3 emotes that all load gives 4 initComments runs for one show emission,
                // counting the direct call below.
                show.emoteSet?.let {
                    it.emotes.forEach { emote ->
                        emoteImageLoader?.loadInTarget(emote) { success ->
                            if (success) {
                                initComments(show)
                            }
                        }
                    }

                    // The emote button appears only when the set has at least one emote. An empty
                    // set leaves the state as it was.
                    if (it.emotes.isNotEmpty()) {
                        _emoteButtonState.value = EmoteButtonState.SHOW_EMOTE
                    }
                }

                // Runs whatever happens with emote loading, so comments appear even without an
                // image loader.
                initComments(show)
            }.catch { checkAuthenticationThrowable(it) }
            .launchIn(viewModelScope)


        // new comments
        cancelOnPause(
            viewModelScope.launch {
                // Moderators are passed as a lambda, so each call reads the show data current at
                // that moment. It returns null before show data has loaded.
                getNewCommentUseCase(showId, { _showData.value?.seller?.moderators })
                    .continuousRetryOnConnectionError("comments")
                    .onEach {
                        newComment.value = it
                    }.catch {
                        checkAuthenticationThrowable(it)
                    }.collect()
            }
        )

        // reactions
        cancelOnPause(
            viewModelScope.launch {
                chatRepository.subscribeShowInteraction(showId)
                    .continuousRetryOnConnectionError("reactions")
                    .onEach {
                        // Only ReactionModel interactions become on-screen reactions, and every
                        // other interaction type is ignored.
                        when (it) {
                            is ReactionModel -> reactionHandler.add(
                                ChatReaction.create(
                                    it.id,
                                    it.emoji
                                )
                            )

                            else -> Unit
                        }
                    }.catch {
                        checkAuthenticationThrowable(it)
                    }.collect()
            })
    }

    fun setImageLoader(loader: EmoteImageLoader) {
        emoteImageLoader = loader
    }

    private fun initComments(show: ShowData) {
        // Sets isBlocked and isModerator on the existing Comment objects, which are mutated in
        // place. Other chat items pass through unchanged. Moderator status is matched by username,
        // not by user id.
        _comments.value = show.comments.map {
            if (it is ChatItem.Comment) {
                it.isBlocked = !userRepository.isNotBlocked(it.user.id)
                it.isModerator = show.seller.moderators.contains(it.user.username)
            }

            it
        }
    }

    fun sendComment(comment: String) {
        // Tracking happens before the send, so a comment is counted even if the send then fails.
        adjustHelper.trackUserComment(showId, comment)

        viewModelScope.launch {
            chatRepository.sendComment(comment, showId)
                .catch { checkAuthenticationThrowable(it) }
                .collect()
        }
    }

    fun onTooBigCommentSend() {
        viewModelScope.launch {
            _toastMessage.emit(ToastMessage.StringResMessage(R.string.show_max_characters_reached_warning))
        }
    }

    /**
     * Does nothing when the show has no emote set. If the button currently shows SHOW_EMOTE, its
     * state is recomputed from whether the picker is open. Otherwise it goes back to SHOW_EMOTE
     * and the picker is closed.
     */
    fun onKeyboardOpen() {
        showData.value?.emoteSet?.let {
            if (_emoteButtonState.value == EmoteButtonState.SHOW_EMOTE) {
                _emoteButtonState.value = EmoteButtonState.getState(_displayEmotePicker.value)
            } else {
                _emoteButtonState.value = EmoteButtonState.SHOW_EMOTE
                _displayEmotePicker.value = false
            }
        }
    }

    fun onEmotePickerClick() {
        // Toggles the picker. When the picker closes, the keyboard trigger fires so that text
        // input takes over.
        _displayEmotePicker.value = !_displayEmotePicker.value
        if (!_displayEmotePicker.value) {
            _displayKeyboard.value = Trigger.Event
        }
        _emoteButtonState.value = EmoteButtonState.getState(_displayEmotePicker.value)
    }

    /**
     * Does nothing without an emote set. Otherwise it closes the picker, resets the button to
     * SHOW_EMOTE, and opens the keyboard only when asked to.
     */
    fun hideEmotesComponents(shouldOpenKeyboard: Boolean) {
        showData.value?.emoteSet?.let {
            _displayEmotePicker.value = false
            _emoteButtonState.value = EmoteButtonState.SHOW_EMOTE
            if (shouldOpenKeyboard) {
                _displayKeyboard.value = Trigger.Event
            }
        }
    }

    fun nextReactionPositions() {
        reactionHandler.next()
    }

    fun sendReaction(reaction: String) {
        adjustHelper.trackChatReaction(showId)

        // Any exception from sending is only passed to the authentication check. Unlike reportUser
        // and banUser, no error message is posted.
        viewModelScope.launch {
            try {
                chatRepository.sendReaction(reaction, showId)
            } catch (e: Exception) {
                checkAuthenticationThrowable(e)
            }
        }
    }

    fun onProfileClicked() {
        adjustHelper.trackOpenProfile(AdjustHelper.Companion.ProfileOpenSource.PRE_SHOW)
    }

    fun displayReportPopUp(comment: ShowInteractionModel) {
        _displayReportCommentPopUp.value = comment
    }

    fun hideCancelPopupClick() {
        _displayReportCommentPopUp.value = null
    }

    /**
     * The report popup is cleared both when the report succeeds and when it fails.
     */
    fun reportComment(showInteractionModel: ChatItem.Comment) {
        chatRepository.reportComment(
            showId,
            showInteractionModel.commentId,
            showInteractionModel.user.id
        )
            .onEach { _displayReportCommentPopUp.value = null }
            .handleErrors { _displayReportCommentPopUp.value = null }
            .launchIn(viewModelScope)
    }

    fun reportUser(showInteractionModel: ChatItem.Comment) {
        viewModelScope.launch {
            try {
                chatRepository.reportUser(showInteractionModel.user.id)
            } catch (e: Exception) {
                checkAuthenticationThrowable(e)
                // Runs after the authentication check, so any failure that check does not end
                // still posts an error message to the user.
                postErrorMessage(e)
            }
        }
    }

    /**
     * Toggles whether the comment's author is blocked on this device only. The isBlocked flags on
     * comments already shown are set only by initComments.
     */
    fun muteUser(showInteractionModel: ChatItem.Comment) {
        viewModelScope.launch {
            val userId = showInteractionModel.user.id
            if (userRepository.isNotBlocked(userId)) {
                userRepository.blockUserLocally(userId)
            } else {
                userRepository.unblockUserLocally(userId)
            }
        }
    }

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
     * Compares the local user's username with the seller's moderators. It returns false while show
     * data has not loaded.
     */
    fun isUserModerator(): Boolean {
        val currentUser = userRepository.getLocalUser().username
        return showData.value?.seller?.moderators?.contains(currentUser) ?: false
    }

    override fun onCleared() {
        // Releases the loader so that its callbacks are no longer reached through this ViewModel.
        emoteImageLoader = null
        super.onCleared()
    }
}
