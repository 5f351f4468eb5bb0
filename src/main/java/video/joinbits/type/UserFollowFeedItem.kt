package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a user follow of the creator of a show on the show feed.
 */
class UserFollowFeedItem {
  companion object {
    /**
     * Implements ShowFeedItem, so it matches fragments on that feed interface.
     */
    val type: ObjectType = ObjectType.Builder("UserFollowFeedItem")
        .interfaces(listOf(
          ShowFeedItem.type
        ))
        .build()
  }
}
