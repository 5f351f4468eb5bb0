/*
 * Lists payment outcome states and maps each one to a display string resource.
 */
package video.joinbits.domain.model.show

import androidx.annotation.StringRes

import video.joinbits.R

enum class PaymentStatus {
    PENDING,
    PENDING_SEPA_DEBIT,
    SUCCESS,
    ERROR,
    UNKNOWN;

    @StringRes
    fun getStringRes() = when (this) {
        PENDING -> R.string.show_payment_pending
        PENDING_SEPA_DEBIT -> R.string.show_payment_pending_sepa_debit
        SUCCESS -> R.string.show_payment_success
        ERROR -> R.string.show_payment_failed
        // 0 is not a valid resource id, so callers must check for 0 before resolving text.
        PaymentStatus.UNKNOWN -> 0
    }
}
