/*
 * Describes the Country object type and records that it implements the Node interface type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class Country {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Country")
        .interfaces(listOf(Node.type))
        .build()
  }
}
