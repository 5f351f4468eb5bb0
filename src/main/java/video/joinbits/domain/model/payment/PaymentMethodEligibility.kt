package video.joinbits.domain.model.payment

/**
 * Which of the optional payment methods the viewer may add; card and iDEAL are always offered.
 */
data class PaymentMethodEligibility(
    val googlePayEnabled: Boolean,
    val paypalEnabled: Boolean,
    val bancontactEnabled: Boolean,
    val paypalRecurringPaymentEnabled: Boolean,
)
