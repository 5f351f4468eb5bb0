/*
 * Provides only a companion ObjectType descriptor named ShowAuction, without any interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowAuction {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowAuction").build()
  }
}
