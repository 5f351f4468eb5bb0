/*
 * Declares a GraphQL subscription that, for one show id, delivers order payment status changes for
 * the customer in that show. The Apollo runtime sends the document text and the showId written by
 * the variables adapter. It parses each event with the response adapter into the nested Data,
 * event, Order and Product classes. rootField gives the runtime the selection tree rooted at the
 * schema's Subscription type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.ShowPaymentStatusChangedSubscription_ResponseAdapter
import video.joinbits.adapter.ShowPaymentStatusChangedSubscription_VariablesAdapter
import video.joinbits.fragment.OrderPaymentStatusFragment
import video.joinbits.selections.ShowPaymentStatusChangedSubscriptionSelections
import video.joinbits.type.ProductType

data class ShowPaymentStatusChangedSubscription(
  val showId: String
) : Subscription<ShowPaymentStatusChangedSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ShowPaymentStatusChangedSubscription_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole object so the adapter can read showId, which the document declares as a
    // non-null ID, so it is always written.
    ShowPaymentStatusChangedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Subscription.type
  ).selections(ShowPaymentStatusChangedSubscriptionSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val orderPaymentStatusChangedInShowForCustomer: OrderPaymentStatusChangedInShowForCustomer
  ) : Subscription.Data

  data class OrderPaymentStatusChangedInShowForCustomer(
    val order: Order
  )

  /**
   * __typename is kept because the document selects it next to the fragment spread.
   * orderPaymentStatusFragment carries the id and paymentStatus fields that the fragment selects
   * on the same order object.
   */
  data class Order(
    val __typename: String,
    val product: Product,
    val orderPaymentStatusFragment: OrderPaymentStatusFragment
  )

  data class Product(
    val type: ProductType
  )

  companion object {
    const val OPERATION_ID: String =
        "603159b0b3a24cd1840b004fd10be97bc6f6c5a35c837c674554393a6e2e7d5c"

    const val OPERATION_NAME: String = "ShowPaymentStatusChanged"

    /**
     * The getter rebuilds the string on each access. ${'$'} puts a literal dollar sign in the text
     * so that $showId stays a GraphQL variable and is not read as a Kotlin template. The fragment
     * definition follows the operation because the operation spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "subscription ShowPaymentStatusChanged(${'$'}showId: ID!) { orderPaymentStatusChangedInShowForCustomer(showId: ${'$'}showId) { order { __typename ...OrderPaymentStatusFragment product { type } } } }  fragment OrderPaymentStatusFragment on Order { id paymentStatus }"
  }
}
