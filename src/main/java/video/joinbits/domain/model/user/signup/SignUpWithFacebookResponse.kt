/*
 * Carries a token along with an email that may be absent.
 */
package video.joinbits.domain.model.user.signup

data class SignUpWithFacebookResponse(
    val token: String,
    val email: String?
)
