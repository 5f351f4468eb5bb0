/*
 * One page of order items plus whether another page follows.
 */
package video.joinbits.domain.model.order

data class PendingOrdersDataModel(
  val orders: List<OrderListItemModel>,
  val completedOrdersCount: Int,
  val lastFailedOrderId: String?,
  val hasNextPage: Boolean
)
