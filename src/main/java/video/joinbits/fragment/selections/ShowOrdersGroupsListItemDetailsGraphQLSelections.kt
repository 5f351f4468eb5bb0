/*
 * Describes the selection tree for one orders group in a list. It covers status and payment
 * summaries, money totals, rating and receipt flags, the show, up to 1000 orders and the seller.
 * Data goes from __root into show, orders and seller. Orders go through edges to node, where each
 * Order is read through OrderTrackingFragmentSelections.__root. Every nested list sits above the
 * list that uses it, since object properties are set in declaration order and a later one would
 * still be null when read.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Currency
import video.joinbits.type.Date
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.Order
import video.joinbits.type.OrderConnection
import video.joinbits.type.OrderEdge
import video.joinbits.type.Show
import video.joinbits.type.ShowOrdersGroupPaymentStatusSummary
import video.joinbits.type.ShowOrdersGroupStatusSummary
import video.joinbits.type.User

object ShowOrdersGroupsListItemDetailsGraphQLSelections {
  /**
   * Only the show's id, startAt and name are read.
   */
  private val show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Only __typename is read here; when the returned type is Order, the type condition applies the
   * order-tracking fragment's fields.
   */
  private val node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order",
      possibleTypes = listOf(
        "Order",
      )
    ).selections(OrderTrackingFragmentSelections.__root).build(),
  )

  private val edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Order.type.notNull()
    ).selections(node).build(),
  )

  /**
   * totalCount and edges are separate fields. edges is capped by the first = 1000 argument set in
   * __root, while totalCount takes no argument. edges is a non-null list of non-null items, so a
   * group with no orders gives an empty list.
   */
  private val orders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = OrderEdge.type.notNull().list().notNull()
    ).selections(edges).build(),
  )

  /**
   * The seller avatar asks for width 450, unlike the 260 used by the giveaway fragment. id is
   * selected next to username, and __typename is needed before the User type condition.
   */
  private val seller: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarWebPUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any?>("width" to 450,)
      ).build(),
    )).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf(
        "User",
      )
    ).selections(AvatarCosmeticsSelections.__root).build(),
  )

  /**
   * The money fields differ in unit by name: totalAmountEuroCents against the two InCurrencyCents
   * totals. All three are non-null Int. rating and ratingComment are the only nullable scalars, so
   * both may come back null while the three boolean flags are always present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "statusSummary",
      type = ShowOrdersGroupStatusSummary.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentStatusSummary",
      type = ShowOrdersGroupPaymentStatusSummary.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalAmountEuroCents",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPromotionAmountInCurrencyCents",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalShippingAmountInCurrencyCents",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canBeRated",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canBeConfirmedAsReceived",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isReceived",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "ratingComment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "show",
      type = Show.type.notNull()
    ).selections(show).build(),
    CompiledField.Builder(
      name = "orders",
      type = OrderConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = 1000
      ).build(),
    )).selections(orders).build(),
    CompiledField.Builder(
      name = "seller",
      type = User.type.notNull()
    ).selections(seller).build(),
  )
}
