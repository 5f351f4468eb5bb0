/*
 * Declares the GraphQL object type Error as a companion constant named type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class Error {
  companion object {
    val type = ObjectType.Builder("Error").build()

  }
}
