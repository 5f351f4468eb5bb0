/*
 * Describes the selection tree for the unfollowProduct mutation for the product given by the
 * productId variable. It reads the product back through the ShowProductGraphQLSelections fragment.
 * The nested lists are declared innermost first so each exists before the next level uses it.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.ShowProductGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Product
import video.joinbits.type.UnfollowProductPayload

object UnFollowProductMutationSelections {
  /**
   * __typename is selected with the fragment so the product's concrete type can be matched to the
   * Product condition before the fragment's fields apply.
   */
  private val __product =
      listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(typeCondition = "Product", possibleTypes =
          listOf("Product")).selections(ShowProductGraphQLSelections.__root).build())

  /**
   * Wraps the product selections under the payload's non-null product field.
   */
  private val __unfollowProduct =
      listOf(CompiledField.Builder(name = "product", type = Product.type.notNull()).selections(__product).build())

  /**
   * The productId argument takes the productId variable by name.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "unfollowProduct",
      type = UnfollowProductPayload.type.notNull()).arguments(listOf(CompiledArgument.Builder(name = "productId",
      value = CompiledVariable("productId")).build())).selections(__unfollowProduct).build())
}
