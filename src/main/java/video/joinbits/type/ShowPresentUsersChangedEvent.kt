/*
 * Declares the GraphQL object type named ShowPresentUsersChangedEvent as an Apollo schema
 * descriptor.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowPresentUsersChangedEvent() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowPresentUsersChangedEvent").build()
  }
}
