package video.joinbits.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Maps to 32-bit kotlin.Float, while GraphQL Float is double-precision, so digits may drop.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")

  }
}
