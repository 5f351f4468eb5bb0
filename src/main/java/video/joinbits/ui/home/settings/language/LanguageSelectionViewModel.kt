/*
 * Backs a language-selection screen: the language list is collected into a loading, success or
 * error state, and each follow or unfollow request is followed by a fresh collection of the full
 * list so the screen shows the updated data. Buttons are disabled when a follow or unfollow flow
 * starts and re-enabled on each list it yields or on failure. Every call launches a new collector
 * in viewModelScope, which ends them when the view model is cleared.
 */
package video.joinbits.ui.home.settings.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.data.repository.settings.LanguageRepository
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.settings.Language
import video.joinbits.ui.common.compose.emitThrowableMessage

@HiltViewModel
class LanguageSelectionViewModel @Inject constructor(
    private val languageRepository: LanguageRepository,
) : ViewModel() {

    private val _data = MutableStateFlow<UIState<List<Language>>>(UIState.Loading)
    val data = _data.asStateFlow()

    private val _buttonsState = MutableStateFlow(ButtonState.ENABLED)
    val buttonsState = _buttonsState.asStateFlow()

    /**
     * With no replay, a message emitted while nothing collects is dropped.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage = _errorMessage.asSharedFlow().filterNotNull()

    init {
        fetchLanguages()
    }

    /**
     * Each call adds another collector of the list, and an error routed through handleErrors
     * replaces the state with UIState.Error.
     */
    fun fetchLanguages() {
        languageRepository.all
            .onEach { _data.emit(UIState.Success(it)) }
            .handleErrors { _data.emit(UIState.Error()) }
            .launchIn(viewModelScope)
    }

    /**
     * transformLatest starts a reload for each value follow emits and cancels a reload still
     * running if follow emits again.
     */
    fun followLanguage(id: String) {
        languageRepository.follow(id)
            .onStart { _buttonsState.emit(ButtonState.DISABLED) }
            // Reload the full language list once the follow request has completed
            .transformLatest { emitAll(languageRepository.all) }
            .onEach {
                // This runs for every list the reload yields, not only the first.
                _buttonsState.emit(ButtonState.ENABLED)
                _data.emit(UIState.Success(it))
            }
            .catch {
                // This catches failures from both the follow request and the reload, so the
                // buttons never stay disabled after an error.
                _buttonsState.emit(ButtonState.ENABLED)
                emitThrowableMessage(_errorMessage, it)
            }
            .launchIn(viewModelScope)
    }

    fun unfollowLanguage(id: String) {
        languageRepository.unfollow(id)
            .onStart { _buttonsState.emit(ButtonState.DISABLED) }
            // Reload the full language list once the unfollow request has completed
            .transformLatest { emitAll(languageRepository.all) }
            .onEach {
                _buttonsState.emit(ButtonState.ENABLED)
                _data.emit(UIState.Success(it))
            }
            .catch {
                _buttonsState.emit(ButtonState.ENABLED)
                emitThrowableMessage(_errorMessage, it)
            }
            .launchIn(viewModelScope)
    }
}
