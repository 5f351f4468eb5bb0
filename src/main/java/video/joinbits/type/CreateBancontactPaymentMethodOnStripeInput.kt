package video.joinbits.type

data class CreateBancontactPaymentMethodOnStripeInput(
  /**
   * The account holder's name
   */
  val name: String,
)
