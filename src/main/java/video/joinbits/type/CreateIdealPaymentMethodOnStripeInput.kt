/*
 * Wraps a single bank string as an immutable input value.
 */
package video.joinbits.type

data class CreateIdealPaymentMethodOnStripeInput(
  val bank: String,
)
