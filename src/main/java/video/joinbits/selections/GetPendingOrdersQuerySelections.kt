/*
 * Describes the GetPendingOrders query, which reads from the viewer one page of unconfirmed
 * show-order groups plus a count of confirmed groups. The pending page is a connection: pageInfo
 * with hasNextPage and endCursor, and edges that each hold a cursor and a node per group. Each
 * node's details come from ShowOrdersGroupsListItemDetailsGraphQLSelections through an inline
 * fragment on ShowOrdersGroup. The tree mirrors GetPendingOrdersFromShopQuerySelections, except
 * that orders are grouped by show and read through edges instead of a connection-level fragment.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.ShowOrdersGroupsListItemDetailsGraphQLSelections
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.Order
import video.joinbits.type.PageInfo
import video.joinbits.type.ShowOrdersGroup
import video.joinbits.type.ShowOrdersGroupConnection
import video.joinbits.type.ShowOrdersGroupEdge
import video.joinbits.type.User

/**
 * Selections of the query GetPendingOrders.
 */
object GetPendingOrdersQuerySelections {
  private val __lastFailedPaymentOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * endCursor is nullable and is the value to pass back as the after variable for the next page.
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
   * __typename lets the node be matched against the ShowOrdersGroup fragment's possibleTypes
   * before that fragment's fields are applied.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShowOrdersGroup",
      possibleTypes = listOf("ShowOrdersGroup")
    ).selections(ShowOrdersGroupsListItemDetailsGraphQLSelections.__root).build()
  )

  /**
   * Each edge carries its own cursor as well as the node, so paging can resume after any single
   * group, not only from pageInfo.endCursor.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = ShowOrdersGroup.type.notNull()
    ).selections(__node).build()
  )

  /**
   * edges is a non-null list of non-null edges, so an empty page comes back as an empty list
   * rather than null.
   */
  private val __pendingOrders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = ShowOrdersGroupEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * Only totalCount is read for confirmed groups, and __viewer passes first as the literal 0, so
   * no group rows are selected.
   */
  private val __confirmedOrders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * pendingOrders and confirmedOrders are aliases for two different viewer fields. Both take
   * first, but only pendingOrders binds first and after to variables, while confirmedOrders sends
   * the literal 0.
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
      name = "unconfirmedShowOrdersGroupsByShowDateDesc",
      type = ShowOrdersGroupConnection.type.notNull()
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
      name = "confirmedShowOrdersGroupsByShowDateDesc",
      type = ShowOrdersGroupConnection.type.notNull()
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
