/*
 * Holds the state for the show description screen: getShow collects the repository's ShowData flow
 * in viewModelScope, turning each value into Success, while its handleErrors block emits Error.
 * Observers read showData, which starts as Loading until the first emission.
 */
package video.joinbits.ui.show.preshow.showdescription

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.repository.show.ShowRepository

@HiltViewModel
class ShowDescriptionViewModel @Inject constructor(
    private val showRepository: ShowRepository,
) : ViewModel() {

    /**
     * Marked internal rather than private, so other code in the module can write to it, while
     * showData exposes a read-only view.
     */
    internal val _showData = MutableStateFlow<UIState<ShowData>>(UIState.Loading)
    val showData: StateFlow<UIState<ShowData>> = _showData.asStateFlow()

    /**
     * Each call launches a new collector, so calling it again for another id leaves both running
     * and both write to the same state.
     */
    fun getShow(showId: String) {

        viewModelScope.launch {
            showRepository
                    .getShowData(showId)
                    .onEach {
                        _showData.emit(UIState.Success(it))
                    }.handleErrors {
                        _showData.emit(UIState.Error())
                    }.collect()
        }

    }

}
