/*
 * Wraps the ID of one show as an immutable input value.
 */
package video.joinbits.type

data class GenerateIVSWebRTCTokenInputV2(
  val showId: String,
)
