/*
 * Exposes the StreamInfoIVSHls object type, one member of the StreamInfo union.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class StreamInfoIVSHls {
  companion object {
    val type: ObjectType = ObjectType.Builder("StreamInfoIVSHls").build()
  }
}
