/*
 * Retrofit multipart uploads for a user's avatar and cover images; callers build the
 * MultipartBody.Part, and each suspend call returns nothing.
 */
package video.joinbits.data.remote.api.rest

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserWebService {
    @Multipart
    @POST("/avatar/upload-multipart")
    suspend fun uploadAvatar(@Part avatar: MultipartBody.Part)

    @Multipart
    @POST("/cover/upload-multipart")
    suspend fun uploadCover(@Part cover: MultipartBody.Part)
}
