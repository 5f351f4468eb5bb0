/*
 * Describes an ObjectType named Show that lists Node as an interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class Show {
  companion object {
    val type: ObjectType = ObjectType.Builder("Show")
        .interfaces(listOf(Node.type))
        .build()
  }
}
