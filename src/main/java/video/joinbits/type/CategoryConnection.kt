/*
 * Declares the CategoryConnection object type, which implements the Connection interface, and
 * exposes it through its companion's type value.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

public class CategoryConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CategoryConnection")
        .interfaces(listOf(Connection.type))
        .build()
  }
}
