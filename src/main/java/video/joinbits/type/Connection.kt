/*
 * Describes Connection as a GraphQL interface type rather than an object type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.InterfaceType

class Connection {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Connection")
        .build()
  }
}
