/*
 * Sealed root of username check results, extended here by VerifyUsernameSuccess and
 * VerifyUsernameError.
 */
package video.joinbits.domain.model.user.signup

sealed class VerifyUsernameResponse
