/*
 * Describes an ObjectType named Shop that lists Node as an interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class Shop {
  companion object {
    val type: ObjectType = ObjectType.Builder("Shop")
        .interfaces(listOf(Node.type))
        .build()
  }
}
