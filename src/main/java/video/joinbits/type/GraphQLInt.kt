/*
 * Maps the built-in GraphQL Int scalar onto kotlin.Int for Apollo.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

  }
}
