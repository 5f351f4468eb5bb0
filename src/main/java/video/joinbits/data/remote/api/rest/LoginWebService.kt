/*
 * Retrofit endpoint that trades a refresh request for new tokens; the Single emits the parsed
 * TokenJson or an error, and its path has no leading slash.
 */
package video.joinbits.data.remote.api.rest

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import video.joinbits.data.remote.model.user.TokenJson
import video.joinbits.data.remote.request.user.RefreshRequest

interface LoginWebService {
    @POST("login/refresh")
    fun refresh(@Body request: RefreshRequest): Single<TokenJson>
}
