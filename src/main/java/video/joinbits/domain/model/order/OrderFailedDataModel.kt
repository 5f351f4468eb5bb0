/*
 * Holds the data for a failed order: the order itself and a payment method that may be null.
 */
package video.joinbits.domain.model.order

import java.util.Currency

import org.joda.time.LocalDate

import video.joinbits.domain.model.payment.PaymentMethod

data class OrderFailedDataModel(
    val order: Order,
    val paymentMethod: PaymentMethod?
) {
    /**
     * Amounts are integers; shippingAmount always pairs with shippingCurrency, while
     * promotionAmount may be null.
     */
    data class Order(
        val id: String,
        val date: LocalDate,
        val seller: Seller,
        val showName: String?,
        val status: OrderStatus,
        val product: OrderProductModel,
        val promotionAmount: Int?,
        val shippingAmount: Int,
        val shippingCurrency: Currency,
        val orderSource: OrderSource
    )
}
