/*
 * Builds the StreamInfoMuxHls object type, the first member passed to the StreamInfo union.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class StreamInfoMuxHls {
  companion object {
    val type: ObjectType = ObjectType.Builder("StreamInfoMuxHls").build()
  }
}
