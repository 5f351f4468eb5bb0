/*
 * Declares the RetryPayment GraphQL mutation: it takes one order ID, sends it as the `$orderId`
 * variable, and parses the reply into nested data classes. The generated variables adapter
 * serializes the mutation's own `orderId` property. The response adapter fills `Data`, which holds
 * `RetryPayment`, which holds `Order`, with `Product` and a deprecated `Group` below it. `Group`
 * in turn holds `Show` and `Seller`. The companion's constants supply the operation text, ID and
 * name that `document()`, `id()` and `name()` return.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import org.joda.time.DateTime

import video.joinbits.adapter.RetryPaymentMutation_ResponseAdapter
import video.joinbits.adapter.RetryPaymentMutation_VariablesAdapter
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.selections.RetryPaymentMutationSelections
import video.joinbits.type.Currency
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.PaymentType
import video.joinbits.type.ShowOrdersGroupPaymentStatusSummary
import video.joinbits.type.ShowOrdersGroupStatusSummary

/**
 * Query name: RetryPayment
 */
data class RetryPaymentMutation(
  val orderId: String
) : Mutation<RetryPaymentMutation.Data> {
  /**
   * The returned text also includes the `AvatarCosmetics` fragment definition, because the
   * `seller` selection spreads that fragment and the document must carry it.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates parsing to the generated `Data` adapter; `obj()` wraps it so it reads a whole JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = RetryPaymentMutation_ResponseAdapter.Data.obj()

  /**
   * Writes this instance's `orderId` as the `$orderId` variable declared in the document as a
   * non-null `ID!`.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      RetryPaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Builds the selection tree under the `Mutation` root type, with the root field named "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(RetryPaymentMutationSelections.__root).build()

  data class Data(
    val retryPayment: RetryPayment
  ) : Mutation.Data

  data class RetryPayment(
    val order: Order
  )

  /**
   * Nullable properties mirror fields the schema lets be null; the others are required in the
   * parsed response.
   */
  data class Order(
    val id: String,
    val paymentStatus: OrderPaymentStatus,
    val paymentType: PaymentType?,
    val shippingAmountInCurrencyCents: Int,
    val currency: Currency,
    val product: Product,
    val createdAt: DateTime,
    val promotionAmount: Int?,
    val paymentIntentClientSecret: String?,
    /**
     * @deprecated Use `name` and `createdAt` instead
     */
    @Deprecated(message = "Use `name` and `createdAt` instead")
    val group: Group
  )

  data class Product(
    val name: String,
    val description: String?,
    val soldPrice: Int?,
    val currency: Currency
  )

  data class Group(
    /**
     * @deprecated An ordered product group is not tied to a show anymore, use `name` and `orderDate` instead
     */
    @Deprecated(message = "An ordered product group is not tied to a show anymore, use `name` and `orderDate` instead")
    val show: Show,
    val seller: Seller,
    val statusSummary: ShowOrdersGroupStatusSummary,
    val paymentStatusSummary: ShowOrdersGroupPaymentStatusSummary
  )

  data class Show(
    val name: String
  )

  /**
   * `__typename` is selected so the `AvatarCosmetics` fragment, declared on `User`, can be matched
   * against the seller's runtime type.
   */
  data class Seller(
    val __typename: String,
    val username: String,
    val avatarWebPUrl: String?,
    val avatarCosmetics: AvatarCosmetics
  )

  companion object {
    const val OPERATION_ID: String = "b692fabe1299fcffb77eb27bb52764db2c4cc07c6289519acfea6d456f595099"

    const val OPERATION_NAME: String = "RetryPayment"

    /**
     * `${'$'}` yields a literal dollar sign inside the Kotlin template, so the text sent is
     * `$orderId`.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation RetryPayment(${'$'}orderId: ID!) { retryPayment(orderId: ${'$'}orderId) { order { id paymentStatus paymentType shippingAmountInCurrencyCents currency product { name description soldPrice currency } createdAt promotionAmount paymentIntentClientSecret group { show { name } seller { __typename username avatarWebPUrl ...AvatarCosmetics } statusSummary paymentStatusSummary } } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }"
  }
}
