/*
 * Provides the TokenGenerated object type descriptor, built once in its companion.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class TokenGenerated {
  companion object {
    val type: ObjectType = ObjectType.Builder("TokenGenerated").build()
  }
}
