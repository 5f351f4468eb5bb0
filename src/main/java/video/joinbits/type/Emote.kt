/*
 * Declares the GraphQL object type Emote, which implements the Node interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class Emote {
  companion object {
    val type = ObjectType.Builder("Emote").interfaces(listOf(Node.type)).build()

  }
}
