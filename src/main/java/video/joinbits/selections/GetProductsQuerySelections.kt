/*
 * Describes, as a tree of Apollo compiled selections, the shape of a query that looks up a node by
 * the showID variable and, when that node is a Show, reads its products and its country code. Each
 * private list is the child selection set of one field in its parent, and __root is the only
 * public entry point. Object properties initialize top to bottom, so every child list must stay
 * declared above the list that uses it, or its parent would be built with a null child.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.ShowProductGraphQLSelections
import video.joinbits.type.Country
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node
import video.joinbits.type.Product

public object GetProductsQuerySelections {
  /**
   * The __typename field lets the Product inline fragment be matched against the returned object.
   * The product fields themselves come from the shared ShowProductGraphQLSelections set.
   */
  private val __allProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(
      selections = ShowProductGraphQLSelections.__root
    ).build()
  )

  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iso2Code",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Applies only when node's __typename is Show. allProducts is a non-null list of non-null
   * Products.
   */
  private val __onShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allProducts",
      type = Product.type.notNull().list().notNull()
    ).selections(
      selections = __allProducts
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = Country.type.notNull()
    ).selections(
      selections = __country
    ).build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(
      selections = __onShow
    ).build()
  )

  /**
   * The id argument is bound to the showID variable when the query runs, not to a fixed value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("showID")
        ).build()
      )
    ).selections(
      selections = __node
    ).build()
  )
}
