/*
 * Declares a GraphQL subscription that streams product change events for one show, keyed by
 * showId. The document and the serialized showId go out through the Apollo runtime. Each incoming
 * event is parsed by the response adapter into Data, which holds ShowProductsChanged.
 * ShowProductsChanged keeps the event's __typename and its fields as a ProductsChangedEventGraphQL
 * fragment. id() and name() return fixed constants from the companion object.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.ShowProductsChangedSubscription_ResponseAdapter
import video.joinbits.adapter.ShowProductsChangedSubscription_VariablesAdapter
import video.joinbits.fragment.ProductsChangedEventGraphQL
import video.joinbits.selections.ShowProductsChangedSubscriptionSelections

data class ShowProductsChangedSubscription(
  val showId: String
) : Subscription<ShowProductsChangedSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ShowProductsChangedSubscription_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter reads showId from this instance; showId is non-null here to match the ID! type
    // declared in the document.
    ShowProductsChangedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Subscription.type
  ).selections(ShowProductsChangedSubscriptionSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val showProductsChanged: ShowProductsChanged
  ) : Subscription.Data

  /**
   * The event's own fields, namely the changed product, removedProductId and movement, sit in the
   * fragment object rather than directly on this class.
   */
  data class ShowProductsChanged(
    val __typename: String,
    val productsChangedEventGraphQL: ProductsChangedEventGraphQL
  )

  companion object {
    const val OPERATION_ID: String =
        "f05fe1a177e9bd3e47bb7d19e3b31b35bef62033dfc2e36a5e9e55b6df233646"

    const val OPERATION_NAME: String = "ShowProductsChanged"

    /**
     * The fragments nest three deep: ProductsChangedEventGraphQL spreads ShowProductGraphQL, which
     * spreads ShowBuyer for the buyer. All three definitions must be present in this one string
     * for the server to resolve the spreads. Image sizes are fixed in the text, with a width of
     * 155 for buyer avatars and 1200 for product images.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "subscription ShowProductsChanged(${'$'}showId: ID!) { showProductsChanged(showId: ${'$'}showId) { __typename ...ProductsChangedEventGraphQL } }  fragment ShowBuyer on User { id username avatarWebPUrl(options: { width: 155 } ) isViewer }  fragment ShowProductGraphQL on Product { id name description availableQuantity currency startingAmount status buyer { __typename ...ShowBuyer } type soldPrice estimatedShippingAmountEuroCentsForViewer images { webPUrl(options: { width: 1200 } ) } isFollowing isPreBidEnabled { reason reasonCode result } preBidsInfo { preBidsCount viewerPreBidAmount { amount currency } } }  fragment ProductsChangedEventGraphQL on ShowProductsChangedEvent { product { __typename ...ShowProductGraphQL } removedProductId movement }"
  }
}
