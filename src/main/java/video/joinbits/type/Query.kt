/*
 * Declares the Query GraphQL object type descriptor, with no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
