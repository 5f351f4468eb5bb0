/*
 * Product summary with price, currency, type, image URLs and follow flag; soldPrice is its only
 * nullable field.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import video.joinbits.type.Currency
import video.joinbits.type.ProductType

data class LiteProduct(
  val id: String,
  val startingAmount: Int,
  val currency: Currency,
  val type: ProductType,
  val soldPrice: Int?,
  val images: List<Image>,
  val isFollowing: Boolean
) : Fragment.Data {
  data class Image(
    val webPUrl: String
  )
}
