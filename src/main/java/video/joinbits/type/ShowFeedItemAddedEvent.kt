/*
 * Declares the GraphQL object type named ShowFeedItemAddedEvent as an Apollo schema descriptor.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowFeedItemAddedEvent() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowFeedItemAddedEvent").build()
  }
}
