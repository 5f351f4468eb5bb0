/*
 * Describes one GraphQL mutation that sends a CreateCardPaymentMethodInput and reads back the id
 * of the created card payment method. Apollo's runtime writes the input through serializeVariables
 * and sends the document text. It then parses the reply with adapter() into Data,
 * CreateCardPaymentMethod and PaymentMethodCard, nested the same way as the selection set, while
 * rootField ties that parse to the schema's Mutation type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.CreateCardPaymentMethodMutation_ResponseAdapter
import video.joinbits.adapter.CreateCardPaymentMethodMutation_VariablesAdapter
import video.joinbits.selections.CreateCardPaymentMethodMutationSelections
import video.joinbits.type.CreateCardPaymentMethodInput

data class CreateCardPaymentMethodMutation(
  val input: CreateCardPaymentMethodInput,
) : Mutation<CreateCardPaymentMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole object to the variables adapter, which writes the input property as the
   * $input variable that the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateCardPaymentMethodMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateCardPaymentMethodMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Mutation.type
      ).selections(CreateCardPaymentMethodMutationSelections.__root).build()

  /**
   * Nesting follows the selection set exactly: data, then createCardPaymentMethod, then
   * paymentMethodCard, then id.
   */
  data class Data(
    val createCardPaymentMethod: CreateCardPaymentMethod,
  ) : Mutation.Data

  data class CreateCardPaymentMethod(
    /**
     * Deprecated in favor of `paymentMethodChanged` subscription events
     */
    @Deprecated(message = "Deprecated in favor of `paymentMethodChanged` subscription events")
    public val paymentMethodCard: PaymentMethodCard,
  )

  data class PaymentMethodCard(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "fbf909d5377b35d3ec2b8675305d60ecb81af08c7ee8ec8ace240139a25ea0a8"

    /**
     * This is a getter rather than a const, so the string is built on each access; ${'$'} puts a
     * literal dollar sign before the GraphQL variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateCardPaymentMethod(${'$'}input: CreateCardPaymentMethodInput!) { createCardPaymentMethod(input: ${'$'}input) { paymentMethodCard { id } } }"

    const val OPERATION_NAME: String = "CreateCardPaymentMethod"
  }
}
