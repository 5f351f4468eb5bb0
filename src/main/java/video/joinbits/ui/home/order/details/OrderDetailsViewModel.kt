/*
 * Loads one order's details into a state flow for the screen and appends further product pages to
 * it. getOrderDetails cancels any running detail or page job, then collects the use case's flow
 * for orderId and source. getNextProducts runs only when the current state is Success with a next
 * page. Both loaders write each emission as Success, write a failure as Error, and clear
 * showLoading.
 */
package video.joinbits.ui.home.order.details

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.order.OrderDetailsDataModel
import video.joinbits.domain.model.order.OrderSource
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.orders.GetOrderDetailsUseCase
import video.joinbits.ui.authenticated.AuthenticatedViewModel

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val getOrderDetailsUseCase: GetOrderDetailsUseCase,
) : AuthenticatedViewModel(userRepository) {
    /**
     * Read by getOrderDetails when it is called, so set it beforehand.
     */
    var source: OrderSource? = null
    var orderId: String = String.UNSET_ID

    /**
     * Starts as Loading, so the screen shows loading until the first emission arrives.
     */
    private val _data = MutableStateFlow<UIState<OrderDetailsDataModel>>(UIState.Loading)
    val data: StateFlow<UIState<OrderDetailsDataModel>> = _data.asStateFlow()

    /**
     * Kept apart from _data so a reload or page load can show progress while Success content stays
     * on screen.
     */
    val showLoading = MutableStateFlow(false)

    private var detailsJob: Job? = null
    private var pageJob: Job? = null

    fun getOrderDetails() {
        // Both jobs are cancelled so an older page load cannot overwrite freshly loaded details.
        detailsJob?.cancel()
        pageJob?.cancel()
        detailsJob = viewModelScope.launch {
            getOrderDetailsUseCase(orderId, source)
                .onStart {
                    // Keep already shown details visible and only show the loading indicator
                    if (_data.value !is UIState.Success) {
                        _data.value = UIState.Loading
                    } else {
                        showLoading.value = true
                    }
                }
                .onEach { cachedOrders ->
                    showLoading.value = false
                    _data.value = UIState.Success(cachedOrders)
                }
                .catch { error ->
                    showLoading.value = false
                    // Error replaces any details already shown, including when a reload fails.
                    _data.value = UIState.Error(error.message)
                }
                .collect()
        }
    }

    fun getNextProducts() {
        with(_data.value) {
            // With no Success state or no next page, the call does nothing.
            if (this is UIState.Success && this.data.hasNextPage) {
                // The current products are captured before launching and passed with orderId;
                // source is not passed on this path.
                val currentList = this.data.products
                // Only the page job is cancelled, so a running detail load keeps going.
                pageJob?.cancel()
                pageJob = viewModelScope.launch {
                    orderRepository.getOrderDetails(orderId, currentList)
                        .onStart {
                            showLoading.value = true
                        }
                        .onEach { cachedOrders ->
                            showLoading.value = false
                            _data.value = UIState.Success(cachedOrders)
                        }
                        .catch { error ->
                            showLoading.value = false
                            _data.value = UIState.Error(error.message)
                        }
                        .collect()
                }
            }
        }
    }
}
