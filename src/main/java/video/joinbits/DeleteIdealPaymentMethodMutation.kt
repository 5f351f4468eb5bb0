/*
 * Describes a GraphQL mutation taking no variables that calls removeViewerIdealPaymentMethod and
 * selects ok. The document, name and id come from the companion constants, and variables are left
 * empty. The reply is decoded by adapter() into Data along the selection tree built in
 * rootField().
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.DeleteIdealPaymentMethodMutation_ResponseAdapter
import video.joinbits.selections.DeleteIdealPaymentMethodMutationSelections

class DeleteIdealPaymentMethodMutation : Mutation<DeleteIdealPaymentMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written to the request's variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Decodes the data object into Data, whose nested removeViewerIdealPaymentMethod and ok are both
   * declared non-null.
   */
  override fun adapter(): Adapter<Data> = DeleteIdealPaymentMethodMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(DeleteIdealPaymentMethodMutationSelections.__root).build()

  /**
   * Equality depends on the class alone: two instances are always equal, and hashCode returns the
   * class hash to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val removeViewerIdealPaymentMethod: RemoveViewerIdealPaymentMethod
  ) : Mutation.Data

  data class RemoveViewerIdealPaymentMethod(
    val ok: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "86791de33a4fec064522f3d61f00a042c3fc255c259d1ff9f2bba8db5e83ae89"

    /**
     * Only ok is selected, so Data carries nothing else about the removed method.
     */
    val OPERATION_DOCUMENT: String = "mutation DeleteIdealPaymentMethod { removeViewerIdealPaymentMethod { ok } }"

    const val OPERATION_NAME: String = "DeleteIdealPaymentMethod"
  }
}
