/*
 * Moshi model of a token response; refreshToken may be null and the expiry stays an unparsed
 * string.
 */
package video.joinbits.data.remote.model.user

import com.squareup.moshi.Json

data class TokenJson(
    @Json(name = "token")
    val token: String,
    @Json(name = "refreshToken")
    val refreshToken: String?,
    @Json(name = "tokenExpiresAt")
    val tokenExpiresAt: String,
)
