/*
 * Declares the GraphQL object type ShowFeedItemConnection, built without listing any interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowFeedItemConnection() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowFeedItemConnection").build()
  }
}
