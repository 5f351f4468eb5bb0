/*
 * Backs the pending-orders screen. Each public method launches a repository flow in viewModelScope
 * and writes the results into state flows that the UI observes. A full load replaces the list. A
 * next-page load sends the current orders, and the list that comes back replaces the shown one.
 * Confirming receipt triggers a full reload.
 */
package video.joinbits.ui.home.order.pending

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.order.PendingOrdersDataModel
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.ui.authenticated.AuthenticatedViewModel

@HiltViewModel
class PendingOrdersViewModel @Inject constructor(
	userRepository: UserRepository,
	private val orderRepository: OrderRepository
): AuthenticatedViewModel(userRepository) {

	private val _data = MutableStateFlow<UIState<PendingOrdersDataModel>>(UIState.Loading)
	val data: StateFlow<UIState<PendingOrdersDataModel>> = _data.asStateFlow()

	private val _ratingConfirmed = MutableStateFlow(false)
	val ratingConfirmed: StateFlow<Boolean> = _ratingConfirmed.asStateFlow()

	val showLoading = MutableStateFlow(false)

	fun getPendingOrders() {
		viewModelScope.launch {
			orderRepository
				.getPendingOrders(
					false,
					emptyList()
				)
				.onStart {
					// On a refresh, an existing list stays visible and only showLoading is raised.
					// The full Loading state appears only when no list has loaded yet.
					if (_data.value !is UIState.Success)
						_data.value = UIState.Loading
					else showLoading.value = true
				}
				.onEach { model ->
					showLoading.value = false
					_data.value = UIState.Success(model)
				}
				.catch { ex ->
					showLoading.value = false
					// A failed full load replaces the data with Error. A failed page load below
					// only goes to the authentication check and keeps the current list.
					_data.value = UIState.Error(ex.message)
				}.collect()
		}
	}

	fun getNextPendingOrders() {
		val currentData = data.value
		// Paging runs only from a loaded list that reports another page. Otherwise the call does
		// nothing.
		if (currentData is UIState.Success && currentData.data.hasNextPage) {
			viewModelScope.launch {
				orderRepository
					.getPendingOrders(
						true,
						currentData.data.orders
					)
					.onStart {
						showLoading.value = true
					}
					.onEach { model ->
						showLoading.value = false
						_data.value = UIState.Success(model)
					}
					.catch { ex ->
						showLoading.value = false
						checkAuthenticationThrowable(ex)
					}.collect()
			}
		}
	}

	fun confirmOrderReceived(id: String) {
		// Cleared before the request, so observers see false until a later rateOrder finishes.
		_ratingConfirmed.value = false
		viewModelScope.launch {
			orderRepository
				.confirmOrderReceived(id)
				.onEach { getPendingOrders() }
				.catch { ex ->
					checkAuthenticationThrowable(ex)
				}.collect()
		}
	}

	fun rateOrder(
		orderId: String,
		rating: Int,
		orderFeedback: String?
	) {
		// ratingConfirmed turns true whether the call emits or fails.
		viewModelScope.launch {
			orderRepository
				.rateOrder(
					orderId,
					rating,
					orderFeedback
				)
				.onEach { _ratingConfirmed.value = true }
				.catch { ex ->
					_ratingConfirmed.value = true
					checkAuthenticationThrowable(ex)
				}.collect()
		}
	}
}
