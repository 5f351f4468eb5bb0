/*
 * Carries the show id and text content of a comment as input.
 */
package video.joinbits.type

data class ShowCommentInput(
  val showId: String,
  val textContent: String,
)
