/*
 * Declares the GraphQL object type ShowOrdersGroupEdge, listing the Edge interface type as one it
 * implements.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowOrdersGroupEdge() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowOrdersGroupEdge")
        .interfaces(listOf(Edge.type))
        .build()
  }
}
