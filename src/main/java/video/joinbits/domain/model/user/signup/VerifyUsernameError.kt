/*
 * Username check failure result that carries an error message and a list of suggestions.
 */
package video.joinbits.domain.model.user.signup

data class VerifyUsernameError(
    val error: String,
    val suggestions: List<String>
): VerifyUsernameResponse()
