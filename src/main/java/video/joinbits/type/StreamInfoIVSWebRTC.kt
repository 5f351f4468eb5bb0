/*
 * Declares StreamInfoIVSWebRTC as an object type that the StreamInfo union lists.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class StreamInfoIVSWebRTC {
  companion object {
    val type: ObjectType = ObjectType.Builder("StreamInfoIVSWebRTC").build()
  }
}
