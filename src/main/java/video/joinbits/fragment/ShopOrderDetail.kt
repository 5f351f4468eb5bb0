/*
 * Holds the parsed data of an Apollo GraphQL fragment for shop orders: a list of edges, each
 * wrapping one order node whose nested classes carry the shop, promotion, product and seller
 * values, plus embedded tracking and promotion-amount fragments.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime
import video.joinbits.type.Currency
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.OrderStatus

data class ShopOrderDetail(
  val edges: List<Edge>
) : Fragment.Data {
  data class Edge(
    val node: Node
  )

  /**
   * One order, with amounts as integer cents in its currency; shop, promotion and promotionAmount
   * may be null.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val createdAt: DateTime,
    /**
     * Use `name` instead
     */
    @Deprecated(
      message = "Use `name` instead"
    )
    val shop: Shop?,
    val currency: Currency,
    val amountInCurrencyCents: Int,
    val shippingAmountInCurrencyCents: Int,
    val promotionAmount: Int?,
    val promotion: Promotion?,
    val product: Product,
    val status: OrderStatus,
    val paymentStatus: OrderPaymentStatus,
    val seller: Seller,
    val orderTrackingFragment: OrderTrackingFragment
  )

  data class Shop(
    val id: String
  )

  data class Promotion(
    val name: String,
    val promotionAmountOrPercentage: PromotionAmountOrPercentage
  )

  /**
   * __typename records the concrete GraphQL type, while the amount-or-percentage details sit in
   * the embedded fragment.
   */
  data class PromotionAmountOrPercentage(
    val __typename: String,
    val promotionAmountTypeFragment: PromotionAmountTypeFragment
  )

  data class Product(
    val id: String,
    val images: List<Image>,
    val name: String,
    val description: String?
  )

  data class Image(
    val webPUrl: String
  )

  /**
   * The avatar URL may be null, but avatarCosmetics is non-null.
   */
  data class Seller(
    val __typename: String,
    val id: String,
    val username: String,
    val avatarWebPUrl: String?,
    val avatarCosmetics: AvatarCosmetics
  )
}
