/*
 * Retrofit endpoint that posts one video quality sample as a JSON body; the suspend call reads no
 * response body.
 */
package video.joinbits.data.remote.api.rest

import retrofit2.http.Body
import retrofit2.http.POST
import video.joinbits.data.remote.request.log.VideoQualityMonitoringRequest

interface LogWebService {

    @POST("/monitoring/video-metrics")
    suspend fun sendVideoQualityLog(@Body request: VideoQualityMonitoringRequest)

}
