/*
 * Declares a GraphQL union whose two members are the CheckUsernameAvailable and
 * CheckUsernameUnavailable object types, read from their companion objects.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.UnionType

class CheckUsernameAvailabilityPayload {
  companion object {
    val type: UnionType = UnionType(
        name = "CheckUsernameAvailabilityPayload",
        CheckUsernameAvailable.type,
        CheckUsernameUnavailable.type
    )
  }
}
