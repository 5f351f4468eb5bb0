/*
 * An input value pairing a show id with an emoji; both fields are required.
 */
package video.joinbits.type

public data class AddReactionToShowInput(
  public val showId: String,
  public val emoji: String,
)
