/*
 * Describes the GraphQL mutation that unfollows one product for an Apollo Kotlin client. The
 * client reads the operation text, id and name from the companion constants, writes productId
 * through the variables adapter, and parses the reply through the response adapter into Data,
 * which nests UnfollowProduct and then Product. Product carries __typename plus the whole
 * ShowProductGraphQL fragment, so the caller gets the refreshed product, including its isFollowing
 * flag, from the same response.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.UnFollowProductMutation_ResponseAdapter
import video.joinbits.adapter.UnFollowProductMutation_VariablesAdapter
import video.joinbits.fragment.ShowProductGraphQL
import video.joinbits.selections.UnFollowProductMutationSelections

data class UnFollowProductMutation(val productId: String) : Mutation<UnFollowProductMutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnFollowProductMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parsing goes through the generated Data adapter, whose shape has to match the selection set
   * written in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = UnFollowProductMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
      .selections(UnFollowProductMutationSelections.__root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(val unfollowProduct: UnfollowProduct) : Mutation.Data

  data class Product(
    val __typename: String,
    val showProductGraphQL: ShowProductGraphQL
  )

  data class UnfollowProduct(val product: Product)

  companion object {
    const val OPERATION_ID: String = "48cc54818149c8f52befc6517ab2ad0b59642a18360627f2e188273661e6ba40"

    /**
     * The \$ escapes stop Kotlin string templating, so the literal $productId reaches the server;
     * the text carries both fragment definitions because ShowProductGraphQL spreads ShowBuyer.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UnFollowProduct(\$productId: ID!) { unfollowProduct(productId: \$productId) { product { __typename ...ShowProductGraphQL } } }  fragment ShowBuyer on User { id username avatarWebPUrl(options: { width: 155 } ) isViewer }  fragment ShowProductGraphQL on Product { id name description availableQuantity currency startingAmount status buyer { __typename ...ShowBuyer } type soldPrice estimatedShippingAmountEuroCentsForViewer images { webPUrl(options: { width: 1200 } ) } isFollowing isPreBidEnabled { reason reasonCode result } preBidsInfo { preBidsCount viewerPreBidAmount { amount currency } } }"

    const val OPERATION_NAME: String = "UnFollowProduct"
  }
}
