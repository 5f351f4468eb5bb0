/*
 * Apollo compiled selections for the followProduct mutation: productId goes in as an argument, and
 * the non-null product comes back with its __typename plus the fields of the shared product
 * fragment, so the caller gets product data rather than only a Boolean.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import video.joinbits.fragment.selections.ShowProductGraphQLSelections
import video.joinbits.type.FollowProductPayload
import video.joinbits.type.GraphQLString
import video.joinbits.type.Product

public object FollowProductMutationSelections {
  /**
   * __typename is selected next to the fragment so its type condition can be checked: when the
   * response reports Product, the only possible type listed, the ShowProductGraphQLSelections
   * fields apply as if selected here.
   */
  private val product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf(
        "Product"
      )
    )
    .selections(ShowProductGraphQLSelections.__root)
    .build()
  )

  private val followProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type.notNull()
    )
    .selections(product)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followProduct",
      type = FollowProductPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "productId",
        value = CompiledVariable("productId")
      ).build()
    ))
    .selections(followProduct)
    .build()
  )
}
