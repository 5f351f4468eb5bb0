/*
 * Describes a GraphQL mutation that blocks a user from commenting in a show. serializeVariables
 * hands userId and showId to the variables adapter, which fills the $userId and $showId variables
 * declared in OPERATION_DOCUMENT. The reply is read into Data holding only an ok flag. Being a
 * data class, two instances with the same ids are equal.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.BlockUserFromCommentingMutation_ResponseAdapter
import video.joinbits.adapter.BlockUserFromCommentingMutation_VariablesAdapter
import video.joinbits.selections.BlockUserFromCommentingMutationSelections

data class BlockUserFromCommentingMutation(
  val userId: String,
  val showId: String,
) : Mutation<BlockUserFromCommentingMutation.Data> {
  data class BlockUserFromCommentingInShow(
    val ok: Boolean,
  )

  data class Data(
    val blockUserFromCommentingInShow: BlockUserFromCommentingInShow,
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Both ids are non-null Strings here, matching the ID! variables in the document, so a request
   * always carries a value for each.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BlockUserFromCommentingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BlockUserFromCommentingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", video.joinbits.type.Mutation.type)
      .selections(BlockUserFromCommentingMutationSelections.__root)
      .build()

  /**
   * An ID identifying this operation.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The name of this operation.
   */
  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "624ae78752316222e4123e3c9d68bdc998d3fba61399c07d9abcdfbebbaf6c86"

    /**
     * The backslashes keep each $ literal; without them Kotlin would read $userId and $showId as
     * string templates rather than GraphQL variable names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation BlockUserFromCommenting(\$userId: ID!, \$showId: ID!) { blockUserFromCommentingInShow(userId: \$userId, showId: \$showId) { ok } }"

    const val OPERATION_NAME: String = "BlockUserFromCommenting"
  }
}
