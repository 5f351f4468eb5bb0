/*
 * Holds a group id, a rating and a comment that defaults to Optional.Absent.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.Optional

data class RateReceivedOrdersGroupInput(
  val showOrdersGroupId: String,
  val rating: Int,
  val ratingComment: Optional<String?> = Optional.Absent,
)
