package video.joinbits.domain.model.payment

/**
 * A card's brand, from the brand name that the server sends (Stripe's names, any case).
 */
enum class PaymentBrand(private val code: String) {
    VISA("visa"),
    MASTERCARD("mastercard"),
    AMEX("amex"),
    DISCOVER("discover"),
    DINERS("diners"),
    JCB("jcb"),
    UNIONPAY("unionpay"),
    CARTES_BANCAIRES("cartes_bancaires"),
    UNKNOWN("unknown");

    companion object {
        fun from(brand: String?): PaymentBrand =
            values().firstOrNull { it.code.equals(brand, ignoreCase = true) } ?: UNKNOWN
    }
}
