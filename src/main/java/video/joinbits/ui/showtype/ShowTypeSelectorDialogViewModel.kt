/*
 * Decides whether the current user gets a choice between streaming and viewing a show. getData
 * loads the show and compares its seller with the local user. On a match the dialog is made
 * visible through uiState; a different user or a failed load emits a viewer navigation action
 * instead. After the dialog is shown, showTypeSelected turns the choice into a navigation action.
 */
package video.joinbits.ui.showtype

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.ui.showtype.dialog.ShowType

@HiltViewModel
class ShowTypeSelectorDialogViewModel @Inject constructor(
    private val showRepository: ShowRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(UIState(isShowTypeSelectorDialogVisible = false))
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * No replay is configured, so an action emitted while nothing is collecting is dropped.
     */
    internal val _uiActions = MutableSharedFlow<UIAction>()
    val uiActions: SharedFlow<UIAction> = _uiActions.asSharedFlow()

    /**
     * Each call starts a new collection in viewModelScope, and every show emission repeats the
     * seller check.
     */
    fun getData(showId: String) {
        showRepository.getShowData(showId)
            .onEach { show: ShowData ->
                val localUser = userRepository.getLocalUser()
                // Only the show's seller is offered the choice.
                if (localUser.id == show.seller.id) {
                    _uiState.value = _uiState.value.let {
                        it.copy(isShowTypeSelectorDialogVisible = true)
                    }
                } else {
                    _uiActions.emit(UIAction.NavigateToShowViewerScreen)
                }
            }
            .catch {
                // A failed load falls back to the viewer screen and shows no error.
                _uiActions.emit(UIAction.NavigateToShowViewerScreen)
            }
            .launchIn(viewModelScope)
    }

    fun showTypeSelected(showType: ShowType) {
        viewModelScope.launch {
            when(showType) {
                ShowType.STREAMER -> _uiActions.emit(UIAction.NavigateToShowStreamerScreen)
                ShowType.VIEWER -> _uiActions.emit(UIAction.NavigateToShowViewerScreen)
            }
        }
    }

}
