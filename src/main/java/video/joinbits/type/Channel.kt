/*
 * Exposes the Channel GraphQL object type descriptor, declaring no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class Channel {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Channel")
        .build()
  }
}
