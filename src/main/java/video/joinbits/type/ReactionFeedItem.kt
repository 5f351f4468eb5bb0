/*
 * Holds Apollo ObjectType metadata for the GraphQL type "ReactionFeedItem", declared as
 * implementing the ShowFeedItem interface type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ReactionFeedItem {
  companion object {
    /**
     * A reaction feed Item
     */
    val type: ObjectType = ObjectType.Builder("ReactionFeedItem").
        interfaces(listOf(
      video.joinbits.type.ShowFeedItem.type
    )).
        build()
  }
}
