/*
 * Describes the viewer query that pages through delivered shop orders by date, newest first. It is
 * requested under the alias confirmedOrders and paged with `after` and `first`. Here the shared
 * fragment ShopOrderDetailSelections is applied to the OrderConnection itself and not to single
 * nodes, so the fragment decides which edge and node fields are read. Next to it, pageInfo is read
 * directly with hasNextPage and a nullable endCursor.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import video.joinbits.fragment.selections.ShopOrderDetailSelections
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.OrderConnection
import video.joinbits.type.PageInfo
import video.joinbits.type.User

public object GetConfirmedShopOrdersQuerySelections {
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename sits at the connection level because the fragment's type condition is
   * OrderConnection. The fragment's fields apply only when the returned type matches that
   * condition.
   */
  private val __deliveredShopOrdersByDateDesc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = CompiledNotNullType(PageInfo.type)
    ).selections(__pageInfo).build(),
    CompiledFragment.Builder(
      typeCondition = "OrderConnection",
      possibleTypes = listOf("OrderConnection")
    ).selections(ShopOrderDetailSelections.__root).build()
  )

  /**
   * This query uses the same response key, confirmedOrders, as the show-orders query, but here
   * that key holds deliveredShopOrdersByDateDesc. Which field the key refers to depends on the
   * operation.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "deliveredShopOrdersByDateDesc",
      type = CompiledNotNullType(OrderConnection.type)
    ).alias("confirmedOrders").arguments(listOf(
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()
    )).selections(__deliveredShopOrdersByDateDesc).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = User.type
    ).selections(__viewer).build()
  )
}
