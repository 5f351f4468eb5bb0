package video.joinbits.type

data class CheckUsernameAvailabilityInput(
  /**
   * The username to check
   */
  val username: String,
)
