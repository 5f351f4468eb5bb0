/*
 * Drives SSO registration on the landing screen, exposing a UI state (Google availability and
 * whether buttons are enabled) and a stream of one-shot UI actions. registerWithSSO records
 * analytics, stores any email and hands off to a provider-specific sign-up flow. launchSSOFlow
 * disables the buttons, fills the shared signUpData with the returned token and type, and emits
 * CompleteSignUpAfterSSO. If sign-up fails with SSOAccountAlreadyExistsException, the provider
 * callback logs in instead and emits RedirectToFeedAfterSSO. Other failures re-enable the buttons
 * and emit DisplayError, and onLaunched re-enables them when the screen is launched again.
 */
package video.joinbits.ui.landing

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import video.joinbits.core.android.SignatureHolder
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.ui.auth.GoogleSSOHelper
import video.joinbits.core.ui.auth.SSOProvider
import video.joinbits.domain.model.user.login.SSOAccountAlreadyExistsException
import video.joinbits.domain.model.user.signup.SignUpData
import video.joinbits.domain.model.user.signup.SignUpType
import video.joinbits.domain.repository.user.UserRepository

@HiltViewModel
class LandingViewModel @Inject constructor(
    signatureHolder: SignatureHolder,
    private val adjustHelper: AdjustHelper,
    private val userRepository: UserRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        UIState(
            isGoogleSSOEnabled = false,
            areButtonsEnabled = true
        )
    )
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()
    /**
     * No replay or buffer is configured, so an action emitted while nothing collects is lost
     * rather than delivered later.
     */
    private val _uiActions = MutableSharedFlow<UIAction>()
    val uiActions: SharedFlow<UIAction> = _uiActions.asSharedFlow()
    /**
     * One instance is reused across attempts, so an email from an earlier call survives when a
     * later call passes null.
     */
    private var signUpData = SignUpData()

    init {
        // Google availability is decided once, at construction, from the app signature.
        _uiState.value = _uiState.value.copy(isGoogleSSOEnabled = GoogleSSOHelper.isEnabled(signatureHolder))
    }

    fun onLaunched() {
        _uiState.value = _uiState.value.copy(areButtonsEnabled = true)
    }

    fun registerWithSSO(ssoProvider: SSOProvider, token: String, email: String?) {
        // Any provider other than FACEBOOK is tracked as GOOGLE.
        adjustHelper.trackRegisterWithSSO(
            if (ssoProvider == SSOProvider.FACEBOOK) AdjustHelper.Companion.SSOType.FACEBOOK
            else AdjustHelper.Companion.SSOType.GOOGLE,
            AdjustHelper.Companion.SignUpSource.WELCOME_SCREEN)
        email?.run { signUpData.email = this }
        // Locale.toString gives values such as "en_US", which is passed to the sign-up call.
        val language = Locale.getDefault().toString()

        when (ssoProvider) {
            SSOProvider.GOOGLE -> registerWithGoogle(token, language)
            SSOProvider.FACEBOOK -> registerWithFacebook(token, language)
        }
    }

    /**
     * Start GOOGLE Sign up process.
     * It will display the registration screen.
     */
    private fun registerWithGoogle(token: String, language: String) {
        launchSSOFlow(
            userRepository.signUpWithSSO(token, language),
            SignUpType.GOOGLE) {
                // Do auto login
                // Account with the same ID exists.
                adjustHelper.trackLoginWithSSO(AdjustHelper.Companion.SSOType.GOOGLE,
                    AdjustHelper.Companion.SignUpSource.WELCOME_SCREEN)

                // Login runs as its own coroutine launched from the sign-up error handler, and the
                // buttons stay disabled unless this login fails.
                userRepository.loginWithSSO(token)
                    .onEach {
                        adjustHelper.trackSSOLoginSuccess(AdjustHelper.Companion.SSOType.GOOGLE,
                            AdjustHelper.Companion.SignUpSource.WELCOME_SCREEN)
                        // redirect to the feed
                        _uiActions.emit(UIAction.RedirectToFeedAfterSSO)
                    }
                    .catch {
                        _uiState.value = _uiState.value.copy(areButtonsEnabled = true)
                        _uiActions.emit(UIAction.DisplayError(it))
                    }
                    .launchIn(viewModelScope)
        }

    }

    /**
     * Start Facebook Sign up process.
     * It will display the registration screen.
     */
    private fun registerWithFacebook(token: String, language: String) {
        launchSSOFlow(
            userRepository.signUpWithFacebook(token, language).map {
                signUpData.email = it.email
                it.token
            },
            SignUpType.FACEBOOK) {
                // Do auto login
                adjustHelper.trackLoginWithSSO(AdjustHelper.Companion.SSOType.FACEBOOK,
                    AdjustHelper.Companion.SignUpSource.WELCOME_SCREEN)

                userRepository.loginWithFacebook(token)
                    .onEach {
                        adjustHelper.trackSSOLoginSuccess(AdjustHelper.Companion.SSOType.FACEBOOK,
                            AdjustHelper.Companion.SignUpSource.WELCOME_SCREEN)
                        // redirect to the feed
                        _uiActions.emit(UIAction.RedirectToFeedAfterSSO)
                    }
                    .catch {
                        _uiState.value = _uiState.value.copy(areButtonsEnabled = true)
                        _uiActions.emit(UIAction.DisplayError(it))
                    }
                    .launchIn(viewModelScope)
        }
    }

    private fun launchSSOFlow(
        flow: Flow<String>, type: SignUpType, onAccountAlreadyExist: () -> Unit
    ) = flow
        .onStart { _uiState.value = _uiState.value.copy(areButtonsEnabled = false) }
        .onEach {
            signUpData.token = it
            signUpData.signUpType = type
            // The same mutable signUpData instance is emitted, so the receiver sees later changes
            // to it.
            _uiActions.emit(UIAction.CompleteSignUpAfterSSO(signUpData))
        }.catch {
            // The buttons are not re-enabled here; the login started by the callback re-enables
            // them only if it fails.
            if (it is SSOAccountAlreadyExistsException) {
                onAccountAlreadyExist()
            } else {
                // unable to login for any reason, reset loading state
                _uiState.value = _uiState.value.copy(areButtonsEnabled = true)
                _uiActions.emit(UIAction.DisplayError(it))
            }
        }.launchIn(viewModelScope)

}
