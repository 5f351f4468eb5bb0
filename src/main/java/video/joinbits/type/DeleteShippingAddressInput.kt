/*
 * Wraps the ID of one shipping address as an immutable input value.
 */
package video.joinbits.type

data class DeleteShippingAddressInput(
  val shippingAddressId: String,
)
