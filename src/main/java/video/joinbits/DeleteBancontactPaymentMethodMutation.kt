/*
 * Describes a GraphQL mutation without variables that calls removeViewerBancontactPaymentMethod
 * and selects only ok. The client reads the document, name and id from this object and sends an
 * empty variables set. It turns the reply into Data through adapter(), and rootField() gives the
 * selection tree used on the response.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.DeleteBancontactPaymentMethodMutation_ResponseAdapter
import video.joinbits.selections.DeleteBancontactPaymentMethodMutationSelections

class DeleteBancontactPaymentMethodMutation : Mutation<DeleteBancontactPaymentMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written to the request's variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Parses the data object into Data, where removeViewerBancontactPaymentMethod and ok are both
   * declared non-null.
   */
  override fun adapter(): Adapter<Data> = DeleteBancontactPaymentMethodMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a new root field named data, of the schema's Mutation type, on each call and attaches
   * the selections from __root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(DeleteBancontactPaymentMethodMutationSelections.__root).build()

  /**
   * Instances hold no state, so any two of them compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val removeViewerBancontactPaymentMethod: RemoveViewerBancontactPaymentMethod
  ) : Mutation.Data

  data class RemoveViewerBancontactPaymentMethod(
    val ok: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "7192b424441e30d214d24c5182ccf3000015a0c23722719f2ae3598466413247"

    val OPERATION_DOCUMENT: String = "mutation DeleteBancontactPaymentMethod { removeViewerBancontactPaymentMethod { ok } }"

    const val OPERATION_NAME: String = "DeleteBancontactPaymentMethod"
  }
}
