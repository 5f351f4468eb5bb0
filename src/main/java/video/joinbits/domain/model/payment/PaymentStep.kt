package video.joinbits.domain.model.payment

/**
 * The screens of the payment-method flow: the list, the choice of a type, each type's form, and the end,
 * each with the route of its screen.
 */
enum class PaymentStep(val route: String, private val entryPoint: Boolean) {
    LIST_ALL("payment/list", true),
    ADD_SELECT_TYPE("payment/add", true),
    ADD_CARD_INFO("payment/add/card", false),
    ADD_IDEAL_INFO("payment/add/ideal", false),
    ADD_IDEAL_BANK("payment/add/ideal/bank", false),
    ADD_BANCONTACT_INFO("payment/add/bancontact", false),
    /**
     * FINISHED has no screen: it ends the whole flow.
     */
    FINISHED("", false);

    /** An entry point clears the back stack, so back from it leaves the flow. */
    fun isEntryPoint() = entryPoint
}
