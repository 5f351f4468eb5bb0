/*
 * Declares the GraphQL custom scalar Date and maps it to the Joda-Time DateTime class.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType("Date", "org.joda.time.DateTime")

  }
}
