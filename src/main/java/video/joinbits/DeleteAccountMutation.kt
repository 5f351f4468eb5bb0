/*
 * Describes a GraphQL mutation without variables that calls deleteViewerAccount and selects only
 * its ok flag. The client takes the document, name and id from here and writes no variables. It
 * then parses the reply through adapter() into Data, following the selection tree that rootField()
 * builds.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.DeleteAccountMutation_ResponseAdapter
import video.joinbits.selections.DeleteAccountMutationSelections

class DeleteAccountMutation : Mutation<DeleteAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written to the request's variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Reads the reply's data object into Data, in which deleteViewerAccount and its ok flag are both
   * declared non-null.
   */
  override fun adapter(): Adapter<Data> = DeleteAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(DeleteAccountMutationSelections.__root).build()

  /**
   * With no fields to compare, any two instances are equal; hashCode returns the class hash so
   * that equal instances agree.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val deleteViewerAccount: DeleteViewerAccount
  ) : Mutation.Data

  data class DeleteViewerAccount(
    val ok: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "6e3f8f9aeabfbe8b0e91e5def34f366515ce38a53d41ff09c7fc81995853426e"

    val OPERATION_DOCUMENT: String = "mutation DeleteAccount { deleteViewerAccount { ok } }"

    const val OPERATION_NAME: String = "DeleteAccount"
  }
}
