package video.joinbits.domain.model.payment

/**
 * The kinds of payment method that the user can add.
 */
enum class PaymentMethodType {
    CARD,
    GOOGLE_PAY,
    IDEAL,
    BANCONTACT,
    PAYPAL,
    PAYPAL_RECURRING_BILLING,
}
