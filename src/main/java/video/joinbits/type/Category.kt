/*
 * Declares the Category object type and lists Node among the interfaces it implements.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

public class Category {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Category")
        .interfaces(listOf(Node.type))
        .build()
  }
}
