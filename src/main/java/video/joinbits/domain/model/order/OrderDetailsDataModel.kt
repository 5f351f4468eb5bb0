/*
 * Bundles an order's summary details, its products, shipment tracking entries and paging flag into
 * one immutable value, with nested types for the summary and the shipping address.
 */
package video.joinbits.domain.model.order

import java.util.Currency

import org.joda.time.LocalDate

data class OrderDetailsDataModel(
    val details: Details,
    val products: List<OrderProductModel>,
    val shipmentTrackingInfo: List<ShipmentTrackingInfo>,
    val lastFailedOrderId: String?,
    val hasNextPage: Boolean,
) {
    /**
     * Amounts are plain Int values read together with currency, and rating and ratingComment
     * default to null so callers can leave them out.
     */
    data class Details(
        val seller: Seller,
        val date: LocalDate,
        val source: OrderSource,
        val showName: String?,
        val address: OrderShippingAddress,
        val status: OrderStatus,
        val shippingAmount: Int,
        val promotionAmount: Int?,
        val totalAmount: Int,
        val currency: Currency,
        val rating: Int? = null,
        val ratingComment: String? = null,
        val isReceived: Boolean,
        val canBeRated: Boolean,
    )

    /**
     * Only address2 may be null; every other address field is required.
     */
    data class OrderShippingAddress(
        val firstName: String,
        val lastName: String,
        val address: String,
        val address2: String?,
        val postalCode: String,
        val city: String,
        val country: String,
    )
}
