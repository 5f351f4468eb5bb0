/*
 * Describes the query that pages through categories ordered by position. The caller passes `after`
 * and `first`. Each edge returns a Category node, read through CategoryGraphQLSelections, along
 * with that edge's cursor. The connection also returns totalCount. As in the other selection
 * objects, child lists are declared before their parents because object properties initialize in
 * order.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import video.joinbits.fragment.selections.CategoryGraphQLSelections
import video.joinbits.type.Category
import video.joinbits.type.CategoryConnection
import video.joinbits.type.CategoryEdge
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString

public object GetCategoriesQuerySelections {
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Category",
      possibleTypes = listOf("Category")
    ).selections(CategoryGraphQLSelections.__root).build()
  )

  /**
   * Each edge carries its own cursor. Passing the last edge's cursor as after on the next call
   * continues the list from that point.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = CompiledNotNullType(Category.type)
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "cursor",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * totalCount is read next to edges, so the caller can compare the number loaded so far with the
   * full count. For example, 20 loaded out of 45 means more pages remain.
   */
  private val __categoriesOrderedByPosition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(CategoryEdge.type)))
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build()
  )

  /**
   * Arguments are listed as after, then first, and both are bound to variables with the same
   * names. A null after starts from the beginning of the list, by the usual GraphQL cursor rule.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categoriesOrderedByPosition",
      type = CompiledNotNullType(CategoryConnection.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()
    )).selections(__categoriesOrderedByPosition).build()
  )
}
