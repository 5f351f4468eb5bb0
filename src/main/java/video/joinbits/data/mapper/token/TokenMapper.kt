/*
 * Returns the generated WebRTC token string, or throws an Exception whose message is the
 * not-generated reason's raw value.
 */
package video.joinbits.data.mapper.token

import video.joinbits.GenerateWebRTCTokenMutation

object TokenMapper {

    fun map(generateIVSWebRTCTokenV2: GenerateWebRTCTokenMutation.GenerateIVSWebRTCTokenV2): String {
        val tokenGenerated = generateIVSWebRTCTokenV2.onTokenGenerated
        val token = tokenGenerated?.token

        return token
            ?: throw Exception(generateIVSWebRTCTokenV2.onTokenNotGenerated!!.reason.rawValue)
    }
}
