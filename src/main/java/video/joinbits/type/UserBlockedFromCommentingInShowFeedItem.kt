package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a user has been blocked (banned) from commenting in a show by another user.
 */
class UserBlockedFromCommentingInShowFeedItem {
  companion object {
    /**
     * Implements ShowFeedItem, so it can appear wherever a show feed item is expected.
     */
    val type: ObjectType = ObjectType.Builder("UserBlockedFromCommentingInShowFeedItem")
        .interfaces(listOf(
          ShowFeedItem.type
        ))
        .build()
  }
}
