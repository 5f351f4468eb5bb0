/*
 * Enumerates the four possible states of a referral code.
 */
package video.joinbits.domain.model.user.signup

enum class ReferralCodeState {
    UNSET,
    LOADING,
    VALID,
    INVALID
}
