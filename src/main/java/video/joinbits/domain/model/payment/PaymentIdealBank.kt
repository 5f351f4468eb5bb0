package video.joinbits.domain.model.payment

/**
 * An iDEAL bank: the code that Stripe and the server use for it, and the name shown to the user.
 */
enum class PaymentIdealBank(val stripeCode: String, val label: String) {
    ABN_AMRO("abn_amro", "ABN AMRO"),
    ASN_BANK("asn_bank", "ASN Bank"),
    BUNQ("bunq", "bunq"),
    HANDELSBANKEN("handelsbanken", "Handelsbanken"),
    ING("ing", "ING"),
    KNAB("knab", "Knab"),
    MONEYOU("moneyou", "Moneyou"),
    RABOBANK("rabobank", "Rabobank"),
    REGIOBANK("regiobank", "RegioBank"),
    REVOLUT("revolut", "Revolut"),
    SNS_BANK("sns_bank", "SNS Bank"),
    TRIODOS_BANK("triodos_bank", "Triodos Bank"),
    VAN_LANSCHOT("van_lanschot", "Van Lanschot"),
    YOURSAFE("yoursafe", "Yoursafe"),
    UNKNOWN("unknown", "iDEAL");

    companion object {
        fun fromCode(code: String?): PaymentIdealBank =
            values().firstOrNull { it.stripeCode.equals(code, ignoreCase = true) } ?: UNKNOWN
    }
}
