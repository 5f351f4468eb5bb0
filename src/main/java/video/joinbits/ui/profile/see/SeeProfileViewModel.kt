/*
 * Drives a profile screen opened from a deep link. It loads one user's profile into a Loading,
 * Success or Error state, and it exposes follow-button, blocked and toast streams that the screen
 * observes. getSeeProfileData has to run first, because updateFollowerCount only patches data once
 * it holds a Success. Follow, unfollow, report and mute each launch a repository Flow in
 * viewModelScope. Block and unblock change local state at once and then ask the repository to
 * refresh chat.
 */
package video.joinbits.ui.profile.see

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.deeplink.DeepLinkArguments
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.user.GetUserProfileUseCase
import video.joinbits.ui.common.compose.ToastMessage
import video.joinbits.ui.common.compose.emitThrowableToastMessage

@HiltViewModel
class SeeProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val adjustHelper: AdjustHelper,
    private val getUserProfile: GetUserProfileUseCase
) : ViewModel() {

    /**
     * Starts as Loading, and getSeeProfileData replaces it with Success or Error.
     */
    private val _data = MutableStateFlow<UIState<SeeProfileData>>(UIState.Loading)
    val data: StateFlow<UIState<SeeProfileData>> = _data.asStateFlow()

    /**
     * Stays HIDDEN unless the loaded profile belongs to someone other than the local user.
     */
    private val _followButtonState = MutableStateFlow(FollowButtonState.HIDDEN)
    val followButtonState: StateFlow<FollowButtonState> = _followButtonState.asStateFlow()

    private val _isBlocked = MutableStateFlow(false)
    val isBlocked: StateFlow<Boolean> = _isBlocked.asStateFlow()

    /**
     * Has no replay, so a toast emitted while nothing collects is dropped.
     */
    private val _toastMessage = MutableSharedFlow<ToastMessage>()
    val toastMessage: Flow<ToastMessage> = _toastMessage.asSharedFlow().filterNotNull()

    fun getSeeProfileData(userInfo: DeepLinkArguments.DeepLinkProfileResponse) {
        // The local user's id is read before the coroutine starts and is later compared with the
        // loaded profile's id.
        val me = userRepository.getLocalUser().id
        viewModelScope.launch {
            // An exception from any step lands here, including the block check, so a failure after
            // Success still turns data into Error.
            try {
                val dataSource = mapUserInfo(userInfo)
                val profileData = getUserProfile(dataSource)
                _data.emit(UIState.Success(profileData))
                // The follow button is only shown on other users' profiles
                if (profileData.userProfile.id != me) {
                    _followButtonState.emit(
                        FollowButtonState.inferFrom(profileData.userProfile)
                    )
                }
                // isNotBlocked is negated, so isBlocked is true when the repository reports the
                // profile as blocked.
                _isBlocked.value = !userRepository.isNotBlocked(profileData.userProfile.id)
            } catch (e: Exception) {
                _data.emit(UIState.Error())
            }
        }
    }

    /**
     * The when must cover every response form: a profile id becomes an Id source and a username
     * becomes a Username source.
     */
    private fun mapUserInfo(
        userInfo: DeepLinkArguments.DeepLinkProfileResponse
    ): GetUserProfileUseCase.UserSource {
        return when (userInfo) {
            is DeepLinkArguments.DeepLinkProfileResponse.ProfileId ->
                GetUserProfileUseCase.UserSource.Id(userInfo.id)

            is DeepLinkArguments.DeepLinkProfileResponse.Username ->
                GetUserProfileUseCase.UserSource.Username(userInfo.username)
        }
    }

    fun followSeller(id: String) {
        // Tracking happens before the request, so the event is recorded even when following fails.
        adjustHelper.trackFollowSeller(id, AdjustHelper.Companion.FollowSellerSource.PROFILE)
        // onStart disables the button while the request runs. Each emitted value switches it to
        // UNFOLLOW, and an error shows a toast and restores FOLLOW.
        userRepository.follow(id)
            .onStart { _followButtonState.emit(FollowButtonState.FOLLOW_DISABLED) }
            .onEach {
                _followButtonState.emit(FollowButtonState.UNFOLLOW)
                // For example, a follower count of 10 in the Success state becomes 11.
                updateFollowerCount(1)
            }
            .catch {
                _toastMessage.emitThrowableToastMessage(it)
                _followButtonState.emit(FollowButtonState.FOLLOW)
            }
            .launchIn(viewModelScope)
    }

    fun unfollowSeller(id: String) {
        // This mirrors followSeller without analytics tracking: the button is disabled, then set
        // to FOLLOW on success or back to UNFOLLOW on error.
        userRepository.unfollow(id)
            .onStart { _followButtonState.emit(FollowButtonState.UNFOLLOW_DISABLED) }
            .onEach {
                _followButtonState.emit(FollowButtonState.FOLLOW)
                // For example, a follower count of 11 becomes 10.
                updateFollowerCount(-1)
            }
            .catch {
                _toastMessage.emitThrowableToastMessage(it)
                _followButtonState.emit(FollowButtonState.UNFOLLOW)
            }
            .launchIn(viewModelScope)
    }

    fun reportUser(id: String) {
        // Neither the button nor the profile data changes here; only a success or error toast is
        // emitted.
        userRepository.reportUser(id)
            .onEach {
                _toastMessage.emit(
                    ToastMessage.StringResMessage(R.string.profile_see_report_user_success)
                )
            }
            .catch {
                _toastMessage.emitThrowableToastMessage(it)
            }
            .launchIn(viewModelScope)
    }

    fun muteProfile(userId: String, showId: String) {
        // The mute is scoped to the given show id, and only a toast reports the outcome.
        userRepository.blockUserFromCommenting(userId, showId)
            .onEach {
                _toastMessage.emit(
                    ToastMessage.StringResMessage(R.string.profile_see_mute_user_success)
                )
            }
            .catch {
                _toastMessage.emitThrowableToastMessage(it)
            }
            .launchIn(viewModelScope)
    }

    fun unblockProfile(id: String) {
        // isBlocked is cleared synchronously, so the screen updates before the chat refresh
        // request finishes.
        userRepository.unblockUserLocally(id)
        viewModelScope.launch {
            userRepository.notifyShouldUpdateChat()
        }
        _isBlocked.value = false
    }

    fun blockProfile(id: String) {
        // The blocked flag is set before the coroutine starts, and the confirmation toast waits
        // until notifyShouldUpdateChat returns.
        userRepository.blockUserLocally(id)
        _isBlocked.value = true
        viewModelScope.launch {
            userRepository.notifyShouldUpdateChat()
            _toastMessage.emit(ToastMessage.StringResMessage(R.string.show_user_blocked_default_message))
        }
    }

    /**
     * Does nothing unless data holds a Success. Otherwise it copies the profile with followerCount
     * plus diff and emits a new Success with that profile.
     */
    private suspend fun updateFollowerCount(diff: Int) {
        val currentUIData = _data.value

        if (currentUIData is UIState.Success) {
            val newUserData =
                currentUIData.data.userProfile.copy(followerCount = currentUIData.data.userProfile.followerCount + diff)
            val newSellerProfileData = currentUIData.data.copy(userProfile = newUserData)

            _data.emit(UIState.Success(newSellerProfileData))
        }
    }
}
