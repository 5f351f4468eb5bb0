/*
 * Declares the GraphQL object type EmoteSet as a companion constant named type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class EmoteSet {
  companion object {
    val type = ObjectType.Builder("EmoteSet").build()

  }
}
