/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime, with the input object as its only
 * variable. serializeVariables hands this instance to the variables adapter, which writes it as
 * JSON, and adapter() returns the response adapter that reads the reply into Data. rootField ties
 * the Mutation schema type to the generated selection tree. The companion supplies the fixed id,
 * text and name that id(), document() and name() return. A successful reply yields one non-null
 * string, the payment intent client secret.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.ProcessBidAuthorizationMutation_ResponseAdapter
import video.joinbits.adapter.ProcessBidAuthorizationMutation_VariablesAdapter
import video.joinbits.selections.ProcessBidAuthorizationMutationSelections
import video.joinbits.type.ProcessPreAuthorizationOnActivePaymentMethodInput

data class ProcessBidAuthorizationMutation(
  val input: ProcessPreAuthorizationOnActivePaymentMethodInput,
) : Mutation<ProcessBidAuthorizationMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    ProcessBidAuthorizationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ProcessBidAuthorizationMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =    CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Mutation.type
    )
    .selections(ProcessBidAuthorizationMutationSelections.__root)
    .build()

  public data class Data(
    public val processPreAuthorizationOnActivePaymentMethod: ProcessPreAuthorizationOnActivePaymentMethod,
  ) : Mutation.Data

  /**
   * Mirrors the selection set in OPERATION_DOCUMENT, which asks only for
   * paymentIntentClientSecret, so adding a property here also needs matching changes to the
   * document and the response adapter.
   */
  public data class ProcessPreAuthorizationOnActivePaymentMethod(
    public val paymentIntentClientSecret: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "43ec8898e9f4a23715befe47efd2c5a89a5c9e590329bb7f8bc21081e5c8ab35"

    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ProcessBidAuthorization(\$input: ProcessPreAuthorizationOnActivePaymentMethodInput!) { processPreAuthorizationOnActivePaymentMethod(input: \$input) { paymentIntentClientSecret } }"

    public const val OPERATION_NAME: String = "ProcessBidAuthorization"
  }
}
