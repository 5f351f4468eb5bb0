/*
 * Maps the built-in GraphQL Boolean scalar onto kotlin.Boolean for Apollo.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")

  }
}
