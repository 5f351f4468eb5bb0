package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the Language object type, which implements the Node interface.
 */
class Language {
  companion object {
    val type = ObjectType.Builder("Language").interfaces(listOf(Node.type)).build()
  }
}
