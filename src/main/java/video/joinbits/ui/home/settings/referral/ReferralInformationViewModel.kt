/*
 * Exposes the user's referral information to the UI as a state stream. fetchReferralCode collects
 * the use case's flow in the view model's scope and turns its start, each emission and any failure
 * into Loading, Success or Error in the one shared state.
 */
package video.joinbits.ui.home.settings.referral

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import video.joinbits.domain.model.UIState
import video.joinbits.domain.usecase.user.referral.GetReferralInformationUseCase
import video.joinbits.domain.usecase.user.referral.UserReferralInformation

@HiltViewModel
class ReferralInformationViewModel @Inject constructor(
    private val getReferralInformationUseCase: GetReferralInformationUseCase
): ViewModel() {
    /**
     * It starts as Loading, so observers see a loading state before any fetch is requested.
     */
    private val _data = MutableStateFlow<UIState<UserReferralInformation>>(UIState.Loading)
    val data = _data.asStateFlow()

    fun fetchReferralCode() {
        viewModelScope.launch { ->
            getReferralInformationUseCase()
                .onStart {
                    // Every refetch resets the state to Loading, replacing an earlier Success or
                    // Error; an upstream exception becomes Error with its message, which may be
                    // null.
                    _data.value = UIState.Loading
                }
                .onEach { response ->
                    _data.value = UIState.Success(response)
                }
                .catch { error ->
                    _data.value = UIState.Error(error.message)
                }
                .collect()
        }
    }
}
