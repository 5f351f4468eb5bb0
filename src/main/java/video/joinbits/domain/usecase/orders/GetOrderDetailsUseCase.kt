/*
 * Chooses which repository query loads an order's details, based on where the order came from.
 */
package video.joinbits.domain.usecase.orders

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.domain.model.order.OrderDetailsDataModel
import video.joinbits.domain.model.order.OrderSource

class GetOrderDetailsUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) {
    operator fun invoke(orderId: String, orderSource: OrderSource?): Flow<OrderDetailsDataModel> =
        when (orderSource) {
            // Only SHOW uses getOrderDetails, with null as its second argument; a null source or
            // any other value goes to the shop-order query.
            OrderSource.SHOW -> orderRepository.getOrderDetails(orderId, null)
            else -> orderRepository.getShopOrderDetails(orderId)
        }
}
