/*
 * Declares the GraphQL object type named ShowProductsChangedEvent as an Apollo schema descriptor.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowProductsChangedEvent() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowProductsChangedEvent").build()
  }
}
