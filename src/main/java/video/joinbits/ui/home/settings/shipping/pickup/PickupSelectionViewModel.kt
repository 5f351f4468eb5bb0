/*
 * Backs a pickup-point picker screen. fetchNearestPickupPoint collects the shipping repository's
 * search flow into pickupListState, mapping each list to Success and any failure to Error.
 * selectFavoritePickupPoint saves the chosen point through the shipping repository, then stores
 * the returned result in the user repository before closing.
 */
package video.joinbits.ui.home.settings.shipping.pickup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import video.joinbits.core.crash.notifyError
import video.joinbits.data.repository.user.ShippingAddressRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.shipment.PickupPointModel
import video.joinbits.domain.repository.user.UserRepository

@HiltViewModel
class PickupSelectionViewModel
@Inject
constructor(
    private val userRepository: UserRepository,
    private val shippingAddressRepository: ShippingAddressRepository,
) : ViewModel() {

    // Starts as Loading, so observers see progress until the first list arrives.
    private val _pickupListState = MutableStateFlow<UIState<List<PickupPointModel>>>(UIState.Loading)
    val pickupListState: StateFlow<UIState<List<PickupPointModel>>> = _pickupListState.asStateFlow()

    fun fetchNearestPickupPoint() {
        shippingAddressRepository
            .searchPickupPoint()
            .onEach { pickupPointList ->
                _pickupListState.emit(UIState.Success(pickupPointList))
            }
            .catch {
                // The catch ends the collection, so no further lists arrive after an Error unless
                // fetchNearestPickupPoint is called again.
                _pickupListState.emit(UIState.Error())
            }
            .launchIn(viewModelScope)
    }

    fun selectFavoritePickupPoint(pickupPointModel: PickupPointModel, onClose: () -> Unit) {
        viewModelScope.launch {
            try {
                shippingAddressRepository
                    .selectFavoritePickupPoint(pickupPointModel.code, pickupPointModel.network)
                    .also {
                        // Stores the value returned by the shipping repository, not the passed-in
                        // model.
                        userRepository.updateFavoritePickupPoint(it)
                        // Runs only when both repository calls succeed. On failure the error is
                        // reported and the screen stays open.
                        onClose()
                    }
            } catch (e: Exception) {
                notifyError(e)
            }
        }
    }
}
