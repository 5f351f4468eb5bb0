package video.joinbits.type

data class AcceptTermsAndConditionsInput(
  /**
   * The id of the terms and conditions version that the viewer accepts
   */
  val termsAndConditionsId: String,
)
