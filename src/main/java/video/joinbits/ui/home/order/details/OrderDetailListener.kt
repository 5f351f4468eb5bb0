/*
 * Declares four callbacks that order-detail UI uses to report tracking, warning-banner, back and
 * seller-profile actions.
 */
package video.joinbits.ui.home.order.details

interface OrderDetailListener {
    fun displayTrackingInformations(shipmentTrackingUrl: String)

    fun onWarningBannerClick(orderId: String)

    fun onBack()

    fun onSellerProfileClicked(sellerId: String)
}
