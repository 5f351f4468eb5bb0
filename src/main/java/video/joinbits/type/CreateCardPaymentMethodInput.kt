/*
 * Holds a card's number, expiry year, expiry month and CVC together as one input value.
 */
package video.joinbits.type

data class CreateCardPaymentMethodInput(
  val number: String,
  val expYear: Int,
  val expMonth: Int,
  val cvc: String,
)
