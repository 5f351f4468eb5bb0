package video.joinbits.type

data class CheckEmailAvailabilityInput(
  /**
   * The email address to check
   */
  val email: String,
)
