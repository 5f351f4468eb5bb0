/*
 * Describes the viewer query that pages through confirmed show order groups, newest show date
 * first. The viewer's id is read beside a connection that is requested under the alias
 * confirmedOrders and paged with `after` and `first`. The connection returns pageInfo and edges,
 * and each edge returns a cursor and a ShowOrdersGroup node. That node is read through
 * ShowOrdersGroupsListItemDetailsGraphQLSelections, which __typename gates. The child lists sit
 * above their parents so each one is already built when the parent refers to it.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import video.joinbits.fragment.selections.ShowOrdersGroupsListItemDetailsGraphQLSelections
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.PageInfo
import video.joinbits.type.ShowOrdersGroup
import video.joinbits.type.ShowOrdersGroupConnection
import video.joinbits.type.ShowOrdersGroupEdge
import video.joinbits.type.User

public object GetConfirmedOrdersQuerySelections {
  /**
   * hasNextPage is non-null, but endCursor may be null. To load the next page, the caller passes
   * endCursor as after while hasNextPage is true. A null endCursor leaves nothing to continue
   * from.
   */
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

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShowOrdersGroup",
      possibleTypes = listOf("ShowOrdersGroup")
    ).selections(ShowOrdersGroupsListItemDetailsGraphQLSelections.__root).build()
  )

  /**
   * Here cursor is selected before node, which is the reverse of the order in the categories
   * query. Each edge still gives both a cursor and a group.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = CompiledNotNullType(ShowOrdersGroup.type)
    ).selections(__node).build()
  )

  private val __confirmedShowOrdersGroupsByShowDateDesc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = CompiledNotNullType(PageInfo.type)
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ShowOrdersGroupEdge.type)))
    ).selections(__edges).build()
  )

  /**
   * The alias changes the response key. The data appears under confirmedOrders and not under
   * confirmedShowOrdersGroupsByShowDateDesc, so parsing must look up the alias.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "confirmedShowOrdersGroupsByShowDateDesc",
      type = CompiledNotNullType(ShowOrdersGroupConnection.type)
    ).alias("confirmedOrders").arguments(listOf(
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()
    )).selections(__confirmedShowOrdersGroupsByShowDateDesc).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = User.type
    ).selections(__viewer).build()
  )
}
