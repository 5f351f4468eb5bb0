/*
 * Describes a GraphQL mutation with no variables that calls removeViewerCardPaymentMethod and asks
 * only for ok. Callers get the document, name and id from it and serialize nothing for variables.
 * They decode the reply through adapter() into Data, while rootField() supplies the selection tree
 * for the response.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.DeleteCardPaymentMethodMutation_ResponseAdapter
import video.joinbits.selections.DeleteCardPaymentMethodMutationSelections

class DeleteCardPaymentMethodMutation : Mutation<DeleteCardPaymentMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written to the request's variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DeleteCardPaymentMethodMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(DeleteCardPaymentMethodMutationSelections.__root).build()

  /**
   * Every instance equals every other instance of this class, and hashCode uses the class hash to
   * stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Root of the parsed reply, holding the single selected mutation field.
   */
  data class Data(
    val removeViewerCardPaymentMethod: RemoveViewerCardPaymentMethod
  ) : Mutation.Data

  /**
   * Mirrors the selection { ok }: a single non-null Boolean read from the reply.
   */
  data class RemoveViewerCardPaymentMethod(
    val ok: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "bb8c6722bcda982f42baef1f903a49577303ecbedaaa7660b8f8c3cf66c98639"

    val OPERATION_DOCUMENT: String = "mutation DeleteCardPaymentMethod { removeViewerCardPaymentMethod { ok } }"

    const val OPERATION_NAME: String = "DeleteCardPaymentMethod"
  }
}
