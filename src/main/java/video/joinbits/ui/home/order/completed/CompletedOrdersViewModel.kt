/*
 * Keeps the completed-orders screen state: a first or refresh load and later page loads from
 * OrderRepository, both written to one state flow. data carries Loading, Success or Error, while
 * showLoading flags a load running over an already shown list. Each load launches in
 * viewModelScope and collects the repository flow until it ends.
 */
package video.joinbits.ui.home.order.completed

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.order.CompletedOrdersDataModel
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.ui.authenticated.AuthenticatedViewModel
import javax.inject.Inject

@HiltViewModel
class CompletedOrdersViewModel @Inject constructor(
    userRepository: UserRepository,
    private val orderRepository: OrderRepository
) : AuthenticatedViewModel(userRepository) {

    /**
     * Starts as Loading, so the first getCompletedOrders call always loads.
     */
    private val _data = MutableStateFlow<UIState<CompletedOrdersDataModel>>(UIState.Loading)
    val data = _data.asStateFlow()

    /**
     * Set true only when a load starts over a shown Success list; each emission or error sets it
     * false.
     */
    val showLoading = MutableStateFlow(false)

    fun getCompletedOrders(refresh: Boolean = false) {
        // Loads while nothing is loaded, or on a refresh; other repeat calls keep the shown list;
        // paging goes through getNextCompletedOrders.
        if (refresh || _data.value !is UIState.Success<CompletedOrdersDataModel>) {
            viewModelScope.launch {
                orderRepository.getCompletedOrders(false, emptyList())
                    .onStart {
                        // With no list yet the screen shows Loading; on a refresh of a shown list
                        // it stays visible and showLoading rises instead.
                        if (_data.value !is UIState.Success<CompletedOrdersDataModel>) {
                            _data.value = UIState.Loading
                        } else {
                            showLoading.value = true
                        }
                    }
                    .onEach {
                        showLoading.value = false
                        // Each emission replaces the whole state, so the shown list becomes
                        // exactly what the repository emits.
                        _data.value = UIState.Success(it)
                    }
                    .catch {
                        showLoading.value = false
                        // Any failure replaces the shown list with Error, even on refresh.
                        _data.value = UIState.Error(it.message)
                    }
                    .collect()
            }
        }
    }

    fun getNextCompletedOrders() {
        // Does nothing unless a list is shown and its hasNextPage is true.
        if (_data.value is UIState.Success<CompletedOrdersDataModel> && (_data.value as UIState.Success<CompletedOrdersDataModel>).data.hasNextPage) {
            // Captured before launch, so the repository gets the orders as they stood at this
            // call.
            val orders = (_data.value as UIState.Success<CompletedOrdersDataModel>).data.orders
            viewModelScope.launch {
                orderRepository.getCompletedOrders(true, orders)
                    .onStart {
                        showLoading.value = true
                    }
                    .onEach {
                        showLoading.value = false
                        _data.value = UIState.Success(it)
                    }
                    .catch {
                        showLoading.value = false
                        // A failed page load drops the orders already shown.
                        _data.value = UIState.Error(it.message)
                    }
                    .collect()
            }
        }
    }
}
