/*
 * Declares the GraphQL String scalar, mapped to the Kotlin String class name.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type = CustomScalarType("String", "kotlin.String")
  }
}
