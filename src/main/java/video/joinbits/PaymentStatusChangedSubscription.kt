/*
 * Describes the PaymentStatusChanged GraphQL subscription, which follows payment status changes
 * for one order identified by orderId. It works like the mutation: the companion supplies the
 * operation text, name and id, the variables adapter writes orderId, and the response adapter
 * builds the nested Data, OrderPaymentStatusChanged, Order and Product values for each event.
 * Order fields selected through a shared fragment are kept in a separate fragment object rather
 * than copied onto Order.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.PaymentStatusChangedSubscription_ResponseAdapter
import video.joinbits.adapter.PaymentStatusChangedSubscription_VariablesAdapter
import video.joinbits.fragment.OrderPaymentStatusFragment
import video.joinbits.selections.PaymentStatusChangedSubscriptionSelections
import video.joinbits.type.ProductType

data class PaymentStatusChangedSubscription(
  val orderId: String
) : Subscription<PaymentStatusChangedSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares $orderId as a non-null ID, so orderId is always written as a variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    PaymentStatusChangedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PaymentStatusChangedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Subscription.type
  )
  .selections(PaymentStatusChangedSubscriptionSelections.__root)
  .build()

  data class Data(
    val orderPaymentStatusChanged: OrderPaymentStatusChanged
  ) : Subscription.Data

  data class OrderPaymentStatusChanged(
    val order: Order
  )

  /**
   * __typename is selected alongside the fragment spread, while the fragment's own fields, id and
   * paymentStatus, are read through orderPaymentStatusFragment instead of through properties on
   * this class.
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
        "975ad980d4329fbf28b5bd2a2e3f3361a5cc52321e4e7fb7524bde2e6ccf0408"

    const val OPERATION_NAME: String = "PaymentStatusChanged"

    /**
     * The operation spreads ...OrderPaymentStatusFragment, so the fragment definition is appended
     * to the same string; without it, the document would name a fragment that it never defines.
     */
    val OPERATION_DOCUMENT: String =
        "subscription PaymentStatusChanged(${'$'}orderId: ID!) { orderPaymentStatusChanged(orderId: ${'$'}orderId) { order { __typename ...OrderPaymentStatusFragment product { type } } } } " +
           " fragment OrderPaymentStatusFragment on Order { id paymentStatus }"
  }
}
