/*
 * Declares the GraphQL object type ShowEdge, listing the Edge interface type as one it implements.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowEdge() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowEdge")
        .interfaces(listOf(Edge.type))
        .build()
  }
}
