package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the Mutation object type descriptor with no interfaces attached.
 */
class Mutation {
  companion object {
    val type = ObjectType.Builder("Mutation").build()
  }
}
