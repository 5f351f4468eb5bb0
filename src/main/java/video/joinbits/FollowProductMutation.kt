/*
 * Defines a mutation that follows a product by ID and reads back the product's display fields
 * through the ShowProductGraphQL fragment. serializeVariables writes productId, and document() or
 * id() identifies the operation. adapter() decodes the reply into Data, whose nested Product pairs
 * the raw __typename with a ShowProductGraphQL model so callers receive the fragment type
 * directly. rootField() gives the matching selection tree rooted at the Mutation type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.FollowProductMutation_ResponseAdapter
import video.joinbits.adapter.FollowProductMutation_VariablesAdapter
import video.joinbits.fragment.ShowProductGraphQL
import video.joinbits.selections.FollowProductMutationSelections

data class FollowProductMutation(
  val productId: String,
) : Mutation<FollowProductMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FollowProductMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = FollowProductMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
      .selections(FollowProductMutationSelections.__root)
      .build()

  data class Data(
    val followProduct: FollowProduct,
  ) : Mutation.Data

  data class FollowProduct(
    val product: Product,
  )

  /**
   * __typename is requested next to the fragment spread, and both fields are filled from the same
   * product object in the reply.
   */
  data class Product(
    val __typename: String,
    val showProductGraphQL: ShowProductGraphQL,
  )

  companion object {
    /**
     * Returned by id(); it is a separate constant, so editing OPERATION_DOCUMENT leaves it
     * unchanged.
     */
    const val OPERATION_ID: String =
        "1594ddf71561763fcbd3364bd35849e9c682d6f9b3ff46c78c94dccf2fd96f47"

    /**
     * The document carries the ShowBuyer and ShowProductGraphQL fragment definitions after the
     * operation, because GraphQL requires every spread fragment to be defined and
     * ShowProductGraphQL spreads ShowBuyer on buyer. The image widths of 155 and 1200 are fixed
     * here as field arguments.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation FollowProduct(\$productId: ID!) { followProduct(productId: \$productId) { product { __typename ...ShowProductGraphQL } } }  fragment ShowBuyer on User { id username avatarWebPUrl(options: { width: 155 } ) isViewer }  fragment ShowProductGraphQL on Product { id name description availableQuantity currency startingAmount status buyer { __typename ...ShowBuyer } type soldPrice estimatedShippingAmountEuroCentsForViewer images { webPUrl(options: { width: 1200 } ) } isFollowing isPreBidEnabled { reason reasonCode result } preBidsInfo { preBidsCount viewerPreBidAmount { amount currency } } }"

    const val OPERATION_NAME: String = "FollowProduct"
  }
}
