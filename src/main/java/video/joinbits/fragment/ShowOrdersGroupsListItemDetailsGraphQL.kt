/*
 * Holds the parsed result of a GraphQL fragment for one order group in a list, as Apollo fragment
 * data. Orders reach callers by going from Orders through each Edge to its Node, whose fields sit
 * in an OrderTrackingFragment.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime
import video.joinbits.type.Currency
import video.joinbits.type.ShowOrdersGroupPaymentStatusSummary
import video.joinbits.type.ShowOrdersGroupStatusSummary

data class ShowOrdersGroupsListItemDetailsGraphQL(
  val id: String,
  val statusSummary: ShowOrdersGroupStatusSummary,
  val paymentStatusSummary: ShowOrdersGroupPaymentStatusSummary,
  val currency: Currency,
  val totalAmountEuroCents: Int,
  val totalPromotionAmountInCurrencyCents: Int,
  val totalShippingAmountInCurrencyCents: Int,
  val canBeRated: Boolean,
  val canBeConfirmedAsReceived: Boolean,
  val isReceived: Boolean,
  val rating: Int?,
  val ratingComment: String?,
  /**
   * An ordered product group is not tied to a show anymore, use `name` and `orderDate` instead
   */
  @Deprecated(
      message = "An ordered product group is not tied to a show anymore, use `name` and `orderDate` instead"
  )
  val show: Show,
  val orders: Orders,
  val seller: Seller
) : Fragment.Data {
  data class Show(
    val id: String,
    val startAt: DateTime,
    val name: String
  )

  /**
   * The totalCount comes separately from `edges`, so it is not derived from the list's size.
   */
  data class Orders(
    val totalCount: Int,
    val edges: List<Edge>
  )

  data class Seller(
    val __typename: String,
    val id: String,
    val username: String,
    val avatarWebPUrl: String?,
    val avatarCosmetics: AvatarCosmetics
  )

  /**
   * The order's own fields are reached through the nested fragment, not held inline; `__typename`
   * keeps the GraphQL type name.
   */
  data class Node(
    val __typename: String,
    val orderTrackingFragment: OrderTrackingFragment
  )

  data class Edge(
    val node: Node
  )
}
