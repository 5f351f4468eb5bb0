package video.joinbits.domain.model.payment

import java.util.Currency

/**
 * What Google Pay needs to confirm a setup intent: its client secret and the currency.
 */
data class PaymentIntentInfo(
    val clientSecret: String,
    val currency: Currency,
)
