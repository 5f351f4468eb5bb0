package video.joinbits.type

import com.apollographql.apollo3.api.Optional

/**
 * Three ids are required, and an absent description is dropped from the request entirely.
 */
data class ReportShowCommentInput(
  /**
   * The comment id
   */
  val commentId: String,
  /**
   * The show id
   */
  val showId: String,
  /**
   * The comment author id
   */
  val commentAuthorId: String,
  /**
   * The report description
   */
  val description: Optional<String?> = Optional.Absent,
)
