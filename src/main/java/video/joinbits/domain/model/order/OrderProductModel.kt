/*
 * Describes one ordered product, with its price as an Int amount plus currency.
 */
package video.joinbits.domain.model.order

import java.util.Currency

data class OrderProductModel(
  val id: String,
  val name: String,
  val description: String?,
  val amount: Int,
  val currency: Currency,
  val images: List<String>?,
  val promotion: ProductPromotion?
)
