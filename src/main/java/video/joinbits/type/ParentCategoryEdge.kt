package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the ParentCategoryEdge object type, which implements the Edge interface type.
 */
class ParentCategoryEdge {
  companion object {
    val type = ObjectType.Builder("ParentCategoryEdge").interfaces(listOf(Edge.type)).build()
  }
}
