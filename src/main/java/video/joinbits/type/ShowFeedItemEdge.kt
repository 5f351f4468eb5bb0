/*
 * Declares the GraphQL object type ShowFeedItemEdge, built without listing any interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowFeedItemEdge() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowFeedItemEdge").build()
  }
}
