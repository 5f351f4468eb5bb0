/*
 * Keeps the profile edit screen's state as flows: the loaded profile, a busy flag for image
 * uploads, the save button state and one-shot error messages. The profile load starts in init.
 * Each upload or update runs its repository call, then reloads the profile through
 * transformLatest, so a successful change ends with fresh profile data in user. Each public action
 * launches its own collection in viewModelScope, so calls run side by side and stop when the
 * ViewModel is cleared. Busy flags are raised in onStart and lowered on both the success and the
 * catch paths.
 */
package video.joinbits.ui.home.settings.profile.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.user.profile.UpdateProfileData
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.ui.common.compose.emitThrowableMessage

@HiltViewModel
class UpdateProfileViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Starts as Loading until the first profile emission. After that, the code shown only moves it
     * between Success and Error.
     */
    private val _user = MutableStateFlow<UIState<UpdateProfileData>>(UIState.Loading)
    val user: StateFlow<UIState<UpdateProfileData>> = _user.asStateFlow()

    /**
     * Avatar and cover uploads share this flag, so when two uploads overlap, the first one to
     * finish hides the indicator while the other is still running.
     */
    private val _displayImagesUploadIndicator = MutableStateFlow(false)
    val displayImagesUploadIndicator: StateFlow<Boolean> = _displayImagesUploadIndicator.asStateFlow()

    private val _buttonState = MutableStateFlow(ButtonState.ENABLED)
    val buttonState: StateFlow<ButtonState> = _buttonState.asStateFlow()

    /**
     * A shared flow with no replay drops any message emitted while nothing collects errorMessage.
     * Null values are filtered out before they reach collectors.
     */
    private val _errorMessage = MutableSharedFlow<String?>()
    val errorMessage: Flow<String> = _errorMessage.filterNotNull()

    init {
        fetchUserInfo()
    }

    /**
     * Every call starts another collection, which runs alongside any earlier one that is still
     * active.
     */
    fun fetchUserInfo() {
        userRepository.getProfileUpdateData()
            .onEach { result -> _user.emit(UIState.Success(result)) }
            .handleErrors {
                _user.emit(UIState.Error())
            }
            .launchIn(viewModelScope)
    }

    fun uploadAvatar(avatarEncoded: MultipartBody.Part) {
        userRepository.uploadAvatar(avatarEncoded)
            .onStart {
                _displayImagesUploadIndicator.emit(true)
            }
            // Reload the profile data once the upload has completed
            .transformLatest {
                emitAll(userRepository.getProfileUpdateData())
            }
            .onEach { result ->
                _displayImagesUploadIndicator.emit(false)
                _user.emit(UIState.Success(result))
            }
            .catch { exception ->
                _displayImagesUploadIndicator.emit(false)
                emitThrowableMessage(_errorMessage, exception)
            }
            .launchIn(viewModelScope)
    }

    fun uploadCover(coverEncoded: MultipartBody.Part) {
        userRepository.uploadCover(coverEncoded)
            .onStart {
                _displayImagesUploadIndicator.emit(true)
            }
            // Reload the profile data once the upload has completed
            .transformLatest {
                emitAll(userRepository.getProfileUpdateData())
            }
            .onEach { result ->
                _displayImagesUploadIndicator.emit(false)
                _user.emit(UIState.Success(result))
            }
            .catch { exception ->
                _displayImagesUploadIndicator.emit(false)
                emitThrowableMessage(_errorMessage, exception)
            }
            .launchIn(viewModelScope)
    }

    fun updateUserInfo(firstName: String, lastName: String, email: String, biography: String) {
        userRepository.updateUserInfo(firstName, lastName, email, biography)
            .onStart {
                _buttonState.emit(ButtonState.DISABLED)
            }
            // Reload the profile data once the update has completed
            .transformLatest {
                emitAll(userRepository.getProfileUpdateData())
            }
            .onEach { result ->
                _buttonState.emit(ButtonState.ENABLED)
                _user.emit(UIState.Success(result))
            }
            .catch { exception ->
                _buttonState.emit(ButtonState.ENABLED)
                emitThrowableMessage(_errorMessage, exception)
            }
            .launchIn(viewModelScope)
    }

    fun emitErrorMessage(errorMessage: String) {
        // The launch is needed because emit suspends; only collectors present at that moment
        // receive the message.
        viewModelScope.launch {
            _errorMessage.emit(errorMessage)
        }
    }

}
