package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a user comment (chat) message on the show feed.
 */
class UserCommentFeedItem {
  companion object {
    /**
     * Implements ShowFeedItem, so it matches fragments written against that interface.
     */
    val type: ObjectType = ObjectType.Builder("UserCommentFeedItem")
        .interfaces(listOf(
          ShowFeedItem.type
        ))
        .build()
  }
}
