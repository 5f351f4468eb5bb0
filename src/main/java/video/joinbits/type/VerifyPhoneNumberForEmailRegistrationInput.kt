package video.joinbits.type

data class VerifyPhoneNumberForEmailRegistrationInput(
  /**
   * The code received by SMS
   */
  val code: String,
)
