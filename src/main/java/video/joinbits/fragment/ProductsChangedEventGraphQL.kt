/*
 * Models a products-changed event with an optional product, an optional removed product id and a
 * required movement value.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import video.joinbits.type.ShowProductsMovement

data class ProductsChangedEventGraphQL(
  val product: Product?,
  val removedProductId: String?,
  val movement: ShowProductsMovement
) : Fragment.Data {
  data class Product(
    val __typename: String,
    val showProductGraphQL: ShowProductGraphQL
  )
}
