/*
 * Describes the shape of a query that fetches the node named by the `showID` variable and, when it
 * is a Show, reads its country code and every product in it, each product shaped by the shared
 * `LiteProductSelections` tree. The lists nest from `__root` to `__node` to `__onShow`, then split
 * into `__allProducts` and `__country`. They are declared leaf-first so each is initialized before
 * it is embedded.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import video.joinbits.fragment.selections.LiteProductSelections
import video.joinbits.type.Country
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node
import video.joinbits.type.Product

public object GetLiteProductsQuerySelections {
  /**
   * Each product item carries `__typename` so the runtime can confirm it is a Product before
   * applying the shared lite-product fields.
   */
  private val __allProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf(
          "Product"
        )
    )
    .selections(LiteProductSelections.__root)
    .build()
  )

  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iso2Code",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __onShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allProducts",
      type = Product.type.notNull().list().notNull()
    )
    .selections(__allProducts)
    .build(),
    CompiledField.Builder(
      name = "country",
      type = Country.type.notNull()
    )
    .selections(__country)
    .build()
  )

  /**
   * Only a node whose `__typename` is Show receives the product list and country. Any other node
   * type yields just `__typename`, since no `id` or other common field is selected here.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf(
          "Show"
        )
    )
    .selections(__onShow)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("showID")
      )
      .build()      ))
    .selections(__node)
    .build()  )
}
