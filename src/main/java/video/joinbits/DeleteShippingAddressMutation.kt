/*
 * Describes a GraphQL mutation for the Apollo Kotlin client that deletes a shipping address
 * identified by a required DeleteShippingAddressInput and reads back an ok flag. The input is the
 * only state. serializeVariables hands this instance to the variables adapter, which writes the
 * input under the document's input variable. Because this is a data class, two mutations with
 * equal input are equal and hash alike.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.DeleteShippingAddressMutation_ResponseAdapter
import video.joinbits.adapter.DeleteShippingAddressMutation_VariablesAdapter
import video.joinbits.selections.DeleteShippingAddressMutationSelections
import video.joinbits.type.DeleteShippingAddressInput

data class DeleteShippingAddressMutation(
  val input: DeleteShippingAddressInput
) : Mutation<DeleteShippingAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole operation, and the adapter reads input from it to supply the value for the
    // input variable declared in OPERATION_DOCUMENT.
    DeleteShippingAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteShippingAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(DeleteShippingAddressMutationSelections.__root).build()

  data class Data(
    val deleteShippingAddress: DeleteShippingAddress
  ) : Mutation.Data

  data class DeleteShippingAddress(
    val ok: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "3d1ce3baabb2c6a7842240dcf0ea062f3c1b740521eae3947d0896145df12d6e"

    /**
     * Each ${'$'} yields a literal dollar sign, so the text sent contains $input rather than a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation DeleteShippingAddress(${'$'}input: DeleteShippingAddressInput!) { deleteShippingAddress(input: ${'$'}input) { ok } }"

    const val OPERATION_NAME: String = "DeleteShippingAddress"
  }
}
