/*
 * Email verification failure result that carries the error message as a plain string.
 */
package video.joinbits.domain.model.user.signup

data class VerifyEmailError(
    val error: String
) : VerifyEmailResponse()
