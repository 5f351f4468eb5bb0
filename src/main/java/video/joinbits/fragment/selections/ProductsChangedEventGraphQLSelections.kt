package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.Product
import video.joinbits.type.ShowProductsMovement

/**
 * Selections of fragment ProductsChangedEventGraphQL on ShowProductsChangedEvent.
 */
object ProductsChangedEventGraphQLSelections {
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(ShowProductGraphQLSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type.notNull()
    ).selections(__product).build(),
    CompiledField.Builder(
      name = "removedProductId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "movement",
      type = ShowProductsMovement.type.notNull()
    ).build()
  )
}
