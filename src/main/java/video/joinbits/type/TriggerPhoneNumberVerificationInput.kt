package video.joinbits.type

data class TriggerPhoneNumberVerificationInput(
  /**
   * The phone number that receives the verification code
   */
  val phoneNumber: String,
)
