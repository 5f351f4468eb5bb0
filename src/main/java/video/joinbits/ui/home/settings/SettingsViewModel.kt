/*
 * Holds the settings screen state as a StateFlow of UIState<User>, starting in Loading.
 * fetchSettingsData collects the settings flow, and each emission publishes Success, then starts a
 * separate current-show lookup. When that lookup returns a show, it republishes the same user with
 * quickAccessShow filled in. logout and deleteAccount are one-shot actions that leave the state
 * unchanged.
 */
package video.joinbits.ui.home.settings

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import video.joinbits.core.coroutines.flow.continuousRetryOnConnectionError
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.core.crash.notifyError
import video.joinbits.core.ui.auth.GoogleSSOHelper
import video.joinbits.data.repository.session.SessionManager
import video.joinbits.data.repository.user.ShippingAddressRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.settings.QuickAccessShow
import video.joinbits.domain.model.settings.User
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.show.GetCurrentShowUseCase
import video.joinbits.domain.usecase.user.GetSettingsDataUseCase

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val getSettingsDataUseCase: GetSettingsDataUseCase,
    private val shippingAddressRepository: ShippingAddressRepository,
    private val userRepository: UserRepository,
    private val sessionManager: SessionManager,
    private val getCurrentShowUseCase: GetCurrentShowUseCase
) : ViewModel() {

    /**
     * Only fetchSettingsData moves this to Success or Error, and getCurrentShow rewrites it only
     * while it is Success.
     */
    private val _data = MutableStateFlow<UIState<User>>(UIState.Loading)
    val data = _data.asStateFlow()

    /**
     * Kept so that a new fetch can cancel the collection that is still running.
     */
    private var fetchJob: Job? = null

    /**
     * Each call launches a new collection in viewModelScope; any earlier one is cancelled first.
     */
    fun fetchSettingsData() {
        fetchJob?.cancel()
        fetchJob = getSettingsDataUseCase()
            .onEach {
                _data.emit(UIState.Success(it))
                // Launched in viewModelScope on each emission, separate from fetchJob, so
                // cancelling a fetch doesn't cancel a lookup already started.
                getCurrentShow()
            }
            .handleErrors { _ ->
                _data.emit(UIState.Error())
            }
            .launchIn(viewModelScope)
    }

    fun logout(context: Context) {
        // Clears the cached shipping address data, then ends the session with a redirect to
        // landing, then signs out of Google SSO.
        shippingAddressRepository.clearCache()
        sessionManager.logout(redirectToLanding = true)
        GoogleSSOHelper.signOut(context)
    }

    fun deleteAccount() {
        // The flow's emissions are ignored and the UI state isn't touched. After retries on
        // connection errors, any failure is only reported through notifyError.
        userRepository.deleteAccount()
            .continuousRetryOnConnectionError()
            .catch { notifyError(it) }
            .launchIn(viewModelScope)
    }

    private fun getCurrentShow() {
        viewModelScope.launch {
            try {
                // A null show ends the lookup, so the user keeps whatever quickAccessShow the
                // settings flow supplied.
                val show = getCurrentShowUseCase() ?: return@launch

                (_data.value as? UIState.Success<User>)?.data?.let { user ->
                    _data.emit(
                        UIState.Success(
                            user.copy(
                                quickAccessShow = QuickAccessShow(
                                    show.id,
                                    show.name,
                                    show.isBroadcasting,
                                    show.thumbnailUrl,
                                    show.startAt,
                                    show.category
                                )
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                // Failures in the show lookup are only reported, and the state published before
                // the lookup stays as it is.
                notifyError(e)
            }
        }
    }
}
