/*
 * Runs a password reset request and exposes its progress as flows for the screen. resetPassword
 * collects the repository's flow in viewModelScope. It disables the button when collection starts
 * and marks the form complete on each emitted value. On failure it re-enables the button and emits
 * the exception's message.
 */
package video.joinbits.ui.profile.forgotpassword

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.repository.user.UserRepository

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {

    private val _formCompleted = MutableStateFlow(false)
    val formCompleted = _formCompleted.asStateFlow()

    private val _buttonState = MutableStateFlow(ButtonState.ENABLED)
    val buttonState = _buttonState.asStateFlow()

    /**
     * With no replay, a message emitted while nothing collects is lost. filterNotNull drops null
     * messages, such as those from exceptions without a message.
     */
    private val _errorMessage = MutableSharedFlow<String?>()
    val errorMessage = _errorMessage.asSharedFlow().filterNotNull()

    fun resetPassword(identifier: String) {
        userRepository.resetPassword(identifier)
            .onStart { _buttonState.emit(ButtonState.DISABLED) }
            .onEach { _formCompleted.emit(true) }
            .catch { e ->
                _buttonState.emit(ButtonState.ENABLED)
                _errorMessage.emit(e.message)
            }
            .launchIn(viewModelScope)
    }
}
