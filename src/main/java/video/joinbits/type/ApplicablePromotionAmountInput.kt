/*
 * An input grouping promotion and product ids with an integer shipping amount, all required.
 */
package video.joinbits.type

public data class ApplicablePromotionAmountInput(
  public val promotionId: String,
  public val productId: String,
  public val shippingAmount: Int,
)
