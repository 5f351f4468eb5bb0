package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the ParentCategory object type, which implements the Node interface.
 */
class ParentCategory {
  companion object {
    val type = ObjectType.Builder("ParentCategory").interfaces(listOf(Node.type)).build()
  }
}
