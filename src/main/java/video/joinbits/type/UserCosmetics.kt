package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The different cosmetics a user can have.
 */
class UserCosmetics {
  companion object {
    /**
     * Plain object type; the name must match the schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("UserCosmetics").build()
  }
}
