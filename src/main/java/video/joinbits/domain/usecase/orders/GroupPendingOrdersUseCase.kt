/*
 * Merges pending regular and shop orders into one list, sorted newest first. combine emits only
 * after both repository flows have emitted once, then again on every later emission from either
 * flow, pairing it with the other flow's latest value.
 */
package video.joinbits.domain.usecase.orders

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.domain.model.order.OrderListItemModel
import video.joinbits.domain.model.order.PendingOrdersDataModel

class GroupPendingOrdersUseCase @Inject constructor(private val orderRepository: OrderRepository) {
    operator fun invoke(fetchNext: Boolean, orders: List<OrderListItemModel>): Flow<PendingOrdersDataModel> = combine(
        orderRepository.getPendingOrders(fetchNext, orders),
        orderRepository.getPendingShopOrders(fetchNext)
    ) { orderList, shopOrderList ->
        orderList.copy(
            (orderList.orders + shopOrderList.orders).sortedByDescending { it.date }
        )
    }
}
