package video.joinbits.domain.model.payment

/**
 * The screens of the payment-method flow: the list, the choice of a type, each type's form, and the end.
 */
enum class PaymentStep {
    LIST_ALL,
    ADD_SELECT_TYPE,
    ADD_CARD_INFO,
    ADD_IDEAL_INFO,
    ADD_IDEAL_BANK,
    ADD_BANCONTACT_INFO,
    FINISHED,
}
