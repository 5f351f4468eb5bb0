/*
 * Describes an instantly buyable order product by id, its payment status and optional Stripe
 * payment-intent confirmation data.
 */
package video.joinbits.domain.model.order

import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.domain.model.show.PaymentStatus

data class OrderInstantBuyableProduct(
    val id: String,
    val paymentStatus: PaymentStatus,
    val stripeConfirmationData: StripeConfirmPaymentIntentData?
)
