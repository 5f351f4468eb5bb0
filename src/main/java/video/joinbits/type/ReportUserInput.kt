package video.joinbits.type

import com.apollographql.apollo3.api.Optional

/**
 * Only userId is required, and an absent showId or description is never sent.
 */
data class ReportUserInput(
  /**
   * The reported user id
   */
  val userId: String,
  /**
   * The reported user show id
   */
  val showId: Optional<String?> = Optional.Absent,
  /**
   * The report description
   */
  val description: Optional<String?> = Optional.Absent,
)
