/*
 * Sealed root of email verification results, extended here by VerifyEmailSuccess and
 * VerifyEmailError.
 */
package video.joinbits.domain.model.user.signup

sealed class VerifyEmailResponse
