/*
 * Merges completed regular and shop orders into one list, sorted newest first. combine re-emits
 * whenever either repository flow emits, using the other flow's latest value, and emits nothing
 * until both flows have emitted.
 */
package video.joinbits.domain.usecase.orders

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.domain.model.order.CompletedOrdersDataModel
import video.joinbits.domain.model.order.OrderListItemModel

class GroupCompletedOrdersUseCase @Inject constructor(private val orderRepository: OrderRepository) {
    operator fun invoke(fetchNext: Boolean, orders: List<OrderListItemModel>): Flow<CompletedOrdersDataModel> = combine(
        orderRepository.getCompletedOrders(fetchNext, orders),
        orderRepository.getCompletedShopOrders(fetchNext)
    ) { orderList, shopOrderList ->
        orderList.copy(
            (orderList.orders + shopOrderList.orders).sortedByDescending { it.date }
        )
    }
}
