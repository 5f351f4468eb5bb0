package video.joinbits.type

import com.apollographql.apollo3.api.Optional

/**
 * Place an instant buy order on a product.
 *
 * @param price Price that the client asks to pay.
 * @param productId The ID of the product on which the order will be placed.
 * @param promotionId An identifier of the promotion to apply.
 */
data class PlaceInstantBuyProductOrderInput(
  val price: Int,
  val productId: String,
  val promotionId: Optional<String?> = Optional.Absent
)
