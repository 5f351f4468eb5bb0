/*
 * Runs phone, Facebook and Google logins for a login screen and reports their progress to the UI
 * through flows. Each public login call records an analytics event and then hands a repository
 * flow to launchLoginFlow, which collects it in viewModelScope. While that flow runs, it disables
 * the button, then re-enables it and signals success or an error. The shared flows have no replay,
 * so the screen must be collecting before a login starts.
 */
package video.joinbits.ui.profile.login

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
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
import video.joinbits.core.android.SignatureHolder
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.ui.auth.GoogleSSOHelper
import video.joinbits.core.ui.auth.SSOProvider
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.login.SSOAccountDoesNotExistException
import video.joinbits.domain.model.user.signup.SignUpType
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.ui.common.compose.emitThrowableMessage

@HiltViewModel
class LoginViewModel @Inject constructor(
    signatureHolder: SignatureHolder,
    private val adjustHelper: AdjustHelper,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Computed once at construction from the signature holder; it does not change for the life of
     * the view model.
     */
    val displayGoogleSSO: Boolean = GoogleSSOHelper.isEnabled(signatureHolder)
    /**
     * Starts enabled, is set to DISABLED when a login flow starts, and returns to ENABLED on
     * either success or failure.
     */
    private val _buttonState = MutableStateFlow(ButtonState.ENABLED)
    val buttonState: StateFlow<ButtonState> = _buttonState.asStateFlow()

    /**
     * A MutableSharedFlow with no replay or buffer drops values emitted while nothing collects,
     * and emit suspends until current collectors take the value.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: Flow<String> = _errorMessage.asSharedFlow().filterNotNull()

    private val _redirectToSignUp = MutableSharedFlow<Boolean>()
    val redirectToSignUp: Flow<Boolean> = _redirectToSignUp.asSharedFlow()

    /**
     * Emits true once for each Unit the login flow produces; no false value is ever sent.
     */
    private val _connected = MutableSharedFlow<Boolean>()
    val connected: Flow<Boolean> = _connected.asSharedFlow()

    fun login(identifier: String, password: String) {
        adjustHelper.track("38yvlf")
        // SignUpType.PHONE maps to no SSO type in launchLoginFlow, so a phone login records no SSO
        // success event.
        launchLoginFlow(userRepository.login(identifier, password), SignUpType.PHONE)
    }

    fun loginWithSSO(ssoProvider: SSOProvider, token: String) {
        adjustHelper.trackLoginWithSSO(
            when (ssoProvider) {
                // Any provider other than FACEBOOK is recorded as GOOGLE here, even one that
                // starts no login below.
                SSOProvider.FACEBOOK -> AdjustHelper.Companion.SSOType.FACEBOOK
                else -> AdjustHelper.Companion.SSOType.GOOGLE
            },
            AdjustHelper.Companion.SignUpSource.LOGIN_SCREEN
        )
        // Only FACEBOOK and GOOGLE start a login; other providers get just the tracking call
        // above.
        when (ssoProvider) {
            SSOProvider.FACEBOOK -> launchLoginFlow(
                userRepository.loginWithFacebook(token),
                SignUpType.FACEBOOK
            )

            SSOProvider.GOOGLE -> launchLoginFlow(
                userRepository.loginWithSSO(token),
                SignUpType.GOOGLE
            )

            else -> Unit
        }
    }

    fun onError(error: String) {
        // emit is a suspend call, so it runs in a coroutine tied to the view model's lifetime.
        viewModelScope.launch { _errorMessage.emit(error) }
    }

    /**
     * Every call starts a new collection, and nothing cancels a login that is already running.
     */
    private fun launchLoginFlow(flow: Flow<Unit>, signUpType: SignUpType): Job =
        flow.onStart { _buttonState.emit(ButtonState.DISABLED) }
            .onEach {
                // Adjust
                when (signUpType) {
                    // GOOGLE and FACEBOOK get an SSO success event; any other type maps to null
                    // and skips tracking.
                    SignUpType.GOOGLE -> AdjustHelper.Companion.SSOType.GOOGLE
                    SignUpType.FACEBOOK -> AdjustHelper.Companion.SSOType.FACEBOOK
                    else -> null
                }?.let { sso ->
                    adjustHelper.trackSSOLoginSuccess(sso, AdjustHelper.Companion.SignUpSource.LOGIN_SCREEN)
                }

                _buttonState.emit(ButtonState.ENABLED)
                _connected.emit(true)

            }
            .catch { error ->
                _errorMessage.emitThrowableMessage(error)
                // The error message goes out first; the sign-up redirect is sent only when no SSO
                // account exists, and then the button is enabled again.
                if (error is SSOAccountDoesNotExistException) _redirectToSignUp.emit(true)
                _buttonState.emit(ButtonState.ENABLED)
            }
            .launchIn(viewModelScope)
}
