/*
 * Declares a GraphQL union whose two members are the CheckEmailAvailable and CheckEmailUnavailable
 * object types, read from their companion objects.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.UnionType

class CheckEmailAvailabilityPayload {
  companion object {
    val type: UnionType = UnionType(
        name = "CheckEmailAvailabilityPayload",
        CheckEmailAvailable.type,
        CheckEmailUnavailable.type
    )
  }
}
