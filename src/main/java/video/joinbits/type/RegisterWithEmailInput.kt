package video.joinbits.type

data class RegisterWithEmailInput(
  /**
   * The email address to register with
   */
  val email: String,
)
