/*
 * Pairs a required auth token with a required refresh token.
 */
package video.joinbits.domain.model.user

data class Tokens (
    val authToken: String,
    val refreshToken: String
)
