package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the ParentCategoryConnection object type, which implements the Connection interface
 * type.
 */
class ParentCategoryConnection {
  companion object {
    val type = ObjectType.Builder("ParentCategoryConnection").interfaces(listOf(Connection.type)).build()
  }
}
