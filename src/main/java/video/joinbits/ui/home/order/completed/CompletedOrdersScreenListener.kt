/*
 * Callbacks the completed-orders list raises for refresh, paging, navigation and profile taps.
 */
package video.joinbits.ui.home.order.completed

interface CompletedOrdersScreenListener {
    fun onRefresh()
    fun fetchNextProduct()
    fun onOrdersClick(orderId:String)
    fun onBack()
    fun onSellerProfileClicked(sellerId:String)
}
