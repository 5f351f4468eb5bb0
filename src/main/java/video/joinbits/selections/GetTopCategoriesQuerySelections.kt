/*
 * Describes the selection tree for the top-categories list: topCategoriesOrderedByPosition,
 * limited by the first variable, then its edges, then each edge's Category node carrying the
 * shared category fragment fields. Children are declared above the parents that use them because
 * object properties initialize in order.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.CategoryGraphQLSelections
import video.joinbits.type.Category
import video.joinbits.type.CategoryConnection
import video.joinbits.type.CategoryEdge
import video.joinbits.type.GraphQLString

@Suppress("RemoveRedundantQualifierName")
object GetTopCategoriesQuerySelections {
  /**
   * The node is already typed Category, so the fragment's type condition always matches and its
   * fields are merged next to __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Category",
      possibleTypes = listOf("Category")
    )
    .selections(CategoryGraphQLSelections.__root)
    .build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Category.type.notNull()
    )
    .selections(__node)
    .build()
  )

  /**
   * Edges carry only their node; no cursor is selected here.
   */
  private val __topCategoriesOrderedByPosition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CategoryEdge.type.notNull().list().notNull()
    )
    .selections(__edges)
    .build()
  )

  /**
   * first is the only argument, so the result size is set entirely by that variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "topCategoriesOrderedByPosition",
      type = CategoryConnection.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      )
      .build()
    ))
    .selections(__topCategoriesOrderedByPosition)
    .build()
  )
}
