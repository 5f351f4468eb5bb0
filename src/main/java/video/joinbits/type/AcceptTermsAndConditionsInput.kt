package video.joinbits.type

data class AcceptTermsAndConditionsInput(
  /**
   * The id of the terms and conditions that the viewer accepts
   */
  val id: String,
)
