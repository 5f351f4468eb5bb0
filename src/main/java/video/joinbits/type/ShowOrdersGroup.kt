/*
 * Declares the GraphQL object type ShowOrdersGroup, listing the Node interface type as one it
 * implements.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowOrdersGroup() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowOrdersGroup")
        .interfaces(listOf(Node.type))
        .build()
  }
}
