/*
 * Provides the ViewerBlockedFromCommentingChangedEvent object type, which is built with no
 * interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ViewerBlockedFromCommentingChangedEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("ViewerBlockedFromCommentingChangedEvent").build()
  }
}
