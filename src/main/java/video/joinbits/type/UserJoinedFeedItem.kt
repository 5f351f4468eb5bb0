package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a user has joined a show on the show feed.
 */
class UserJoinedFeedItem {
  companion object {
    /**
     * Implements ShowFeedItem, so it can appear among other show feed items.
     */
    val type: ObjectType = ObjectType.Builder("UserJoinedFeedItem")
        .interfaces(listOf(
          ShowFeedItem.type
        ))
        .build()
  }
}
