/*
 * Declares the Badge object type and records that it implements the Node interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

public class Badge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Badge")
        .interfaces(listOf(Node.type))
        .build()
  }
}
