/*
 * Body for LoginWebService.refresh, pairing a user id with that user's refresh token.
 */
package video.joinbits.data.remote.request.user

import com.squareup.moshi.Json

data class RefreshRequest(
    @Json(name = "userId")
    val userId: Int,
    @Json(name = "refreshToken")
    val refreshToken: String,
)
