/*
 * Carries one page of completed orders and whether more pages follow.
 */
package video.joinbits.domain.model.order

data class CompletedOrdersDataModel(
    val orders: List<OrderListItemModel>,
    val hasNextPage: Boolean,
)
