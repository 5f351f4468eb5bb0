/*
 * Maps the built-in GraphQL ID scalar onto kotlin.String for Apollo.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")

  }
}
