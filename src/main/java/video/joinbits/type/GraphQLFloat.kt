package video.joinbits.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Maps to kotlin.Double; GraphQL Float is double-precision, so the sizes agree.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")

  }
}
