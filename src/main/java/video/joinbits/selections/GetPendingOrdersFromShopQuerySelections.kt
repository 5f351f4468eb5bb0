/*
 * Describes the GetPendingOrdersFromShop query. From the viewer it reads the viewer's id, the id
 * of lastFailedPaymentOrder, one page of pending shop orders and a count of delivered ones. Paging
 * is driven by the first and after variables, and the page's pageInfo supplies hasNextPage and
 * endCursor for the next call's after. The order details come from the shared
 * ShopOrderDetailSelections, applied through an inline fragment on OrderConnection.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.ShopOrderDetailSelections
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.Order
import video.joinbits.type.OrderConnection
import video.joinbits.type.PageInfo
import video.joinbits.type.User

/**
 * Selections of the query GetPendingOrdersFromShop.
 */
object GetPendingOrdersFromShopQuerySelections {
  private val __lastFailedPaymentOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * endCursor is nullable and is the value to feed back as the after variable for the following
   * page.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is selected so the fragment's condition can be checked against possibleTypes. The
   * fragment adds the rest of the connection's fields from ShopOrderDetailSelections.__root.
   */
  private val __pendingOrders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledFragment.Builder(
      typeCondition = "OrderConnection",
      possibleTypes = listOf("OrderConnection")
    ).selections(ShopOrderDetailSelections.__root).build()
  )

  /**
   * Only totalCount is read for delivered orders. With the literal first of 0 set in __viewer, no
   * order rows are selected.
   */
  private val __confirmedOrders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The two order fields carry aliases, so their results sit under pendingOrders and
   * confirmedOrders rather than under the schema field names. Only pendingOrders takes first and
   * after from variables.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastFailedPaymentOrder",
      type = Order.type
    ).selections(__lastFailedPaymentOrder).build(),
    CompiledField.Builder(
      name = "pendingShopOrdersByDateDesc",
      type = OrderConnection.type.notNull()
    ).alias("pendingOrders").arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build(),
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build()
    )).selections(__pendingOrders).build(),
    CompiledField.Builder(
      name = "deliveredShopOrdersByDateDesc",
      type = OrderConnection.type.notNull()
    ).alias("confirmedOrders").arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = 0
      ).build()
    )).selections(__confirmedOrders).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = User.type
    ).selections(__viewer).build()
  )
}
