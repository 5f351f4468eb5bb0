/*
 * Turns payment-status subscription events, from either the general or the show-scoped
 * subscription, into a SingleOrderDataModel with the order id, a domain payment status and a
 * product type. Both map overloads read the same fields and share the two private translators.
 */
package video.joinbits.data.mapper.order

import video.joinbits.PaymentStatusChangedSubscription
import video.joinbits.ShowPaymentStatusChangedSubscription
import video.joinbits.domain.model.order.SingleOrderDataModel
import video.joinbits.domain.model.show.PaymentStatus
import video.joinbits.domain.model.show.ProductType
import video.joinbits.type.OrderPaymentStatus

object SingleOrderMapper {
    fun map(order: PaymentStatusChangedSubscription.Order) =
        SingleOrderDataModel(
            id = order.orderPaymentStatusFragment
                .id,
            paymentStatus = mapStatus(
                order.orderPaymentStatusFragment
                    .paymentStatus
            ),
            type = mapType(order.product.type)
        )

    fun map(order: ShowPaymentStatusChangedSubscription.Order) =
        SingleOrderDataModel(
            id = order.orderPaymentStatusFragment
                .id,
            paymentStatus = mapStatus(
                order.orderPaymentStatusFragment
                    .paymentStatus
            ),
            type = mapType(order.product.type)
        )

    /**
     * The status is nullable: null and any value not listed become UNKNOWN. FAILED is reported as
     * ERROR and IN_PROGRESS as PENDING.
     */
    private fun mapStatus(
        status: video.joinbits.type.OrderPaymentStatus?
    ): PaymentStatus =
        when (status) {
            OrderPaymentStatus.SUCCESS -> PaymentStatus.SUCCESS
            OrderPaymentStatus.FAILED -> PaymentStatus.ERROR
            OrderPaymentStatus.IN_PROGRESS -> PaymentStatus.PENDING
            OrderPaymentStatus.PENDING_SEPA_DEBIT -> PaymentStatus.PENDING_SEPA_DEBIT
            else -> PaymentStatus.UNKNOWN
        }

    /**
     * Product types not listed fall back to AUCTION rather than to a separate unknown value.
     */
    private fun mapType(type: video.joinbits.type.ProductType): ProductType =
        when (type) {
            video.joinbits.type.ProductType.AUCTION -> ProductType.AUCTION
            video.joinbits.type.ProductType.GIVEAWAY -> ProductType.GIVEAWAY
            video.joinbits.type.ProductType.INSTANT_BUY -> ProductType.INSTANT_BUY
            else -> ProductType.AUCTION
        }
}
