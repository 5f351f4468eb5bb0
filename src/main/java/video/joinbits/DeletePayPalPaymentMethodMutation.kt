/*
 * Describes a GraphQL mutation for the Apollo Kotlin client that removes the viewer's PayPal
 * payment method and reads back only an ok flag. The client builds the request from id, document
 * and name. It parses the response JSON into Data through adapter, and rootField describes the
 * fields selected under the data key. The mutation takes no variables, so instances carry no
 * state.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.DeletePayPalPaymentMethodMutation_ResponseAdapter
import video.joinbits.selections.DeletePayPalPaymentMethodMutationSelections

class DeletePayPalPaymentMethodMutation : Mutation<DeletePayPalPaymentMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the mutation declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DeletePayPalPaymentMethodMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(DeletePayPalPaymentMethodMutationSelections.__root).build()

  /**
   * With no fields, any two instances are equal, and hashCode hashes the class so that it agrees
   * with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val removeViewerPaypalPaymentMethod: RemoveViewerPaypalPaymentMethod
  ) : Mutation.Data

  data class RemoveViewerPaypalPaymentMethod(
    val ok: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "fe957c7bc33e75483cadbcf5b270d77b17b25d34c3d0f75e284e16b1fffcea6e"

    val OPERATION_DOCUMENT: String = "mutation DeletePayPalPaymentMethod { removeViewerPaypalPaymentMethod { ok } }"

    const val OPERATION_NAME: String = "DeletePayPalPaymentMethod"
  }
}
