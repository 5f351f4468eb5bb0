package video.joinbits.type

/**
 * Carries a language string, a Platform value and a version string as app-open input.
 */
data class OpenAppInput(
  val language: String,
  val platform: Platform,
  val version: String
)
