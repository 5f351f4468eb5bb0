/*
 * Declares the ISO2CountryCode custom scalar, whose values are typed as kotlin.Any.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.CustomScalarType

class ISO2CountryCode {
  companion object {
    val type = CustomScalarType("ISO2CountryCode", "kotlin.Any")
  }
}
