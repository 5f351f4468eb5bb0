/*
 * Describes a GraphQL subscription keyed by a show id that delivers, per event, an order in that
 * show needing client payment confirmation. As a data class, instances with the same showId are
 * equal. serializeVariables passes this instance to the variables adapter, which writes the
 * $showId variable. The response adapter parses each event into Data, then
 * OrderPaymentClientConfirmationRequiredInShowForCustomer, then Order, holding the product type
 * and the OrderConfirmationFragment fields.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.ShowPaymentConfirmationSubscription_ResponseAdapter
import video.joinbits.adapter.ShowPaymentConfirmationSubscription_VariablesAdapter
import video.joinbits.fragment.OrderConfirmationFragment
import video.joinbits.selections.ShowPaymentConfirmationSubscriptionSelections
import video.joinbits.type.ProductType

/**
 * showId is non-null because the document declares $showId as ID!, so a value must always be sent.
 */
data class ShowPaymentConfirmationSubscription(
  val showId: String
) : Subscription<ShowPaymentConfirmationSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      ShowPaymentConfirmationSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    video.joinbits.type.Subscription.type
  )
    .selections(ShowPaymentConfirmationSubscriptionSelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Hands the whole instance to the variables adapter, which writes showId into the variables
    // JSON under the name used in the document.
    ShowPaymentConfirmationSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val orderPaymentClientConfirmationRequiredInShowForCustomer:
        OrderPaymentClientConfirmationRequiredInShowForCustomer
  ) : Subscription.Data

  /**
   * The fragment fields paymentType and paymentIntentClientSecret are parsed into a separate
   * OrderConfirmationFragment object, while product is selected directly on the order.
   */
  data class Order(
    val __typename: String,
    val product: Product,
    val orderConfirmationFragment: OrderConfirmationFragment
  )

  data class OrderPaymentClientConfirmationRequiredInShowForCustomer(
    val order: Order
  )

  data class Product(
    val type: ProductType
  )

  companion object {
    const val OPERATION_ID: String =
        "8402a3e59fa384f93692d87a94937c22054f67c2c0902206d5a421a9d7f0cbc0"

    /**
     * The backslashes escape the dollar signs so Kotlin keeps a literal $showId in the text
     * instead of treating it as a string template.
     */
    val OPERATION_DOCUMENT: String =
        "subscription ShowPaymentConfirmation(\$showId: ID!) { orderPaymentClientConfirmationRequiredInShowForCustomer(showId: \$showId) { order { __typename product { type } ...OrderConfirmationFragment } } }  fragment OrderConfirmationFragment on Order { paymentType paymentIntentClientSecret }"

    const val OPERATION_NAME: String = "ShowPaymentConfirmation"
  }
}
