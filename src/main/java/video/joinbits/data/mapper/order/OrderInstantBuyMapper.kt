/*
 * Turns the instant-buy mutation result into the purchase model. It pairs the order's mapped
 * payment status with confirmation data, which is built from the order's client secret and the
 * payment method the caller chose.
 */
package video.joinbits.data.mapper.order

import video.joinbits.PlaceInstantBuyOrderMutation
import video.joinbits.data.mapper.user.PaymentConfirmationMapper
import video.joinbits.domain.model.order.OrderInstantBuyableProduct
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.show.PaymentStatus
import video.joinbits.type.OrderPaymentStatus

object OrderInstantBuyMapper {

    fun map(
        data: PlaceInstantBuyOrderMutation.Data,
        paymentMethod: PaymentMethod
    ): OrderInstantBuyableProduct {
        return data.placeInstantBuyProductOrder.order.let { order ->
            OrderInstantBuyableProduct(
                id = order.id,
                paymentStatus = mapOrderStatus(order.paymentStatus),
                stripeConfirmationData = PaymentConfirmationMapper.map(
                    order.paymentIntentClientSecret,
                    paymentMethod
                )
            )
        }
    }

    /**
     * The when covers every enum value, so a new generated value stops compilation here.
     * IN_PROGRESS and the unknown fallback both map to PENDING, and FAILED maps to ERROR.
     */
    fun mapOrderStatus(paymentStatus: OrderPaymentStatus): PaymentStatus = when (paymentStatus) {
        OrderPaymentStatus.SUCCESS -> PaymentStatus.SUCCESS
        OrderPaymentStatus.FAILED -> PaymentStatus.ERROR
        OrderPaymentStatus.PENDING_SEPA_DEBIT -> PaymentStatus.PENDING_SEPA_DEBIT
        OrderPaymentStatus.IN_PROGRESS -> PaymentStatus.PENDING
        OrderPaymentStatus.UNKNOWN__ -> PaymentStatus.PENDING
    }
}
