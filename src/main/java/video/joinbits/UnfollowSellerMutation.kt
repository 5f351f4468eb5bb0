/*
 * Describes a GraphQL mutation that takes one user ID and returns an ok flag for the unfollow, for
 * use with the Apollo Kotlin runtime. The runtime reads the id, document and name from the
 * companion constants. It writes userId through the variables adapter and parses the reply into
 * Data through the response adapter.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.UnfollowSellerMutation_ResponseAdapter
import video.joinbits.adapter.UnfollowSellerMutation_VariablesAdapter
import video.joinbits.selections.UnfollowSellerMutationSelections

data class UnfollowSellerMutation(
  val userId: String,
) : Mutation<UnfollowSellerMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  /**
   * Passes the whole instance so the variables adapter can write userId under the name that
   * OPERATION_DOCUMENT declares as ID!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnfollowSellerMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnfollowSellerMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data of the Mutation type, so the runtime can walk
   * unfollowUser and its ok field.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data", type = video.joinbits.type.Mutation.type
      )
      .selections(UnfollowSellerMutationSelections.__root)
      .build()

  data class Data(
    val unfollowUser: UnfollowUser,
  ) : Mutation.Data

  data class UnfollowUser(
    val ok: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "1ad0abff229467e372ba12073f42257117d93b8d3e1c387b4c1c319b0b3610eb"

    /**
     * The $userId inside this text must match the variable name that serializeVariables writes, or
     * the server cannot bind the argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UnfollowSeller(\$userId: ID!) { unfollowUser(userId: \$userId) { ok } }"

    const val OPERATION_NAME: String = "UnfollowSeller"
  }
}
