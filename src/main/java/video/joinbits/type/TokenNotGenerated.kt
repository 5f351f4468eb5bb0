/*
 * Provides the TokenNotGenerated object type descriptor, with no interfaces declared.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class TokenNotGenerated {
  companion object {
    val type: ObjectType = ObjectType.Builder("TokenNotGenerated").build()
  }
}
