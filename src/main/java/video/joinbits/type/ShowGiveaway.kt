/*
 * Declares the GraphQL object type named ShowGiveaway as an Apollo schema descriptor.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowGiveaway() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowGiveaway").build()
  }
}
