/*
 * Declares seven screen-level callbacks: the same four as OrderDetailListener, plus product photo
 * clicks, refresh and fetching the next product.
 */
package video.joinbits.ui.home.order.details

import video.joinbits.ui.show.bottom.ToDisplayData

interface OrderDetailScreenListener {
    fun displayTrackingInformations(shipmentTrackingUrl: String)

    fun onProductPhotosClick(toDisplayData: ToDisplayData)

    fun onWarningBannerClick(orderId: String)

    fun onRefresh()

    fun onBack()

    fun onSellerProfileClicked(sellerId: String)

    fun fetchNextProduct()
}
