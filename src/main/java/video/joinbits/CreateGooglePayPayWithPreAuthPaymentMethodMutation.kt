/*
 * Describes a GraphQL mutation without arguments that asks the server for a setup-intent client
 * secret for a Google Pay card payment method. serializeVariables writes nothing, and adapter()
 * parses the reply into Data holding CreateCardPaymentMethodUsingGooglePay. rootField anchors
 * parsing at the schema's Mutation type using the generated selections.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.CreateGooglePayPayWithPreAuthPaymentMethodMutation_ResponseAdapter
import video.joinbits.selections.CreateGooglePayPayWithPreAuthPaymentMethodMutationSelections

/**
 * This is a plain class because Kotlin data classes need at least one constructor property, and
 * this operation has none.
 */
class CreateGooglePayPayWithPreAuthPaymentMethodMutation : Mutation<CreateGooglePayPayWithPreAuthPaymentMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CreateGooglePayPayWithPreAuthPaymentMethodMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Mutation.type
      ).selections(CreateGooglePayPayWithPreAuthPaymentMethodMutationSelections.__root).build()

  /**
   * With no state, all instances are interchangeable, so equality compares only the runtime class,
   * and hashCode hashes that same class to stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val createCardPaymentMethodUsingGooglePay: CreateCardPaymentMethodUsingGooglePay,
  ) : Mutation.Data

  data class CreateCardPaymentMethodUsingGooglePay(
    val setupIntentClientSecret: String,
  )

  companion object {
    const val OPERATION_ID: String = "74ccf46e9b43b6794162773600d1c7798ecc369a96cef5b79926c1ae7442400c"

    val OPERATION_DOCUMENT: String
      get() = "mutation CreateGooglePayPayWithPreAuthPaymentMethod { createCardPaymentMethodUsingGooglePay { setupIntentClientSecret } }"

    const val OPERATION_NAME: String = "CreateGooglePayPayWithPreAuthPaymentMethod"
  }
}
