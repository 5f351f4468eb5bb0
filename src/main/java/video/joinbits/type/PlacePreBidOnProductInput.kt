package video.joinbits.type

/**
 * Place a prebid on a product.
 *
 * @param productId The ID of the product on which the prebid will be placed.
 * @param amount Amount that the client asks to use.
 */
data class PlacePreBidOnProductInput(
  val productId: String,
  val amount: Int
)
