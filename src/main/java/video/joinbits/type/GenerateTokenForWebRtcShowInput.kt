/*
 * Holds one non-null showId; data-class equality compares only that value.
 */
package video.joinbits.type

data class GenerateTokenForWebRtcShowInput(
  val showId: String,
)
