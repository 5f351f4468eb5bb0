/*
 * Declares the CategoryEdge object type, which implements the Edge interface, and exposes it
 * through its companion's type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

public class CategoryEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CategoryEdge")
        .interfaces(listOf(Edge.type))
        .build()
  }
}
