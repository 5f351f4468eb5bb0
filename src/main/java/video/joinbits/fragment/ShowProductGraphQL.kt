package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import video.joinbits.type.Currency
import video.joinbits.type.PreBidDisabledReasonCode
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.type.ProductType

/**
 * A product ready to be shown to user
 */
data class ShowProductGraphQL(
  val id: String,
  val name: String,
  val description: String?,
  val availableQuantity: Int,
  val currency: Currency,
  val startingAmount: Int,
  val status: ProductStatusInAuction,
  val buyer: Buyer?,
  val type: ProductType,
  val soldPrice: Int?,
  val estimatedShippingAmountEuroCentsForViewer: Int,
  val images: List<Image>,
  val isFollowing: Boolean,
  val isPreBidEnabled: IsPreBidEnabled,
  val preBidsInfo: PreBidsInfo
) : Fragment.Data {

  /**
   * __typename is kept alongside the nested ShowBuyer fragment data.
   */
  data class Buyer(
    val __typename: String,
    val showBuyer: ShowBuyer
  )

  /**
   * Product picture in webP format.
   */
  data class Image(
    val webPUrl: String
  )

  /**
   * Decide from result alone; reason and reasonCode are nullable, so either may be absent whatever
   * result is.
   */
  data class IsPreBidEnabled(
    val reason: String?,
    val reasonCode: PreBidDisabledReasonCode?,
    /**
     * If true, a viewer has an ability to place pre-bid for a product.
     */
    val result: Boolean
  )

  /**
   * preBidsCount is always present, while viewerPreBidAmount may be null.
   */
  data class PreBidsInfo(
    val preBidsCount: Int,
    val viewerPreBidAmount: ViewerPreBidAmount?
  )

  /**
   * Carries its own currency instead of relying on the product's currency field.
   */
  data class ViewerPreBidAmount(
    val amount: Int,
    val currency: Currency
  )
}
