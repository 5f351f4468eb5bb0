/*
 * Describes a GraphQL mutation that takes one show ID and returns an ok flag for the unfollow.
 * Apollo Kotlin calls id, document and name to get the companion constants. It calls
 * serializeVariables to write showId and calls adapter to turn the reply into Data holding
 * unfollowShow.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.UnfollowShowMutation_ResponseAdapter
import video.joinbits.adapter.UnfollowShowMutation_VariablesAdapter
import video.joinbits.selections.UnfollowShowMutationSelections

data class UnfollowShowMutation(
  val showId: String,
) : Mutation<UnfollowShowMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the variables adapter, which writes showId as the ID! variable that
    // the document declares.
    UnfollowShowMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnfollowShowMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field data of the Mutation type with the selections for unfollowShow and its
   * ok field, which the runtime uses to walk the response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data", type = video.joinbits.type.Mutation.type
      )
      .selections(UnfollowShowMutationSelections.__root)
      .build()

  data class Data(
    val unfollowShow: UnfollowShow,
  ) : Mutation.Data

  data class UnfollowShow(
    val ok: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "58b40984da53890b13516ad1f4644c0842ac895bc3cbf0a9d316ef00b0fbb5c0"

    /**
     * The $showId variable and the unfollowShow field named here must agree with the variables
     * adapter and with the Data and UnfollowShow classes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UnfollowShow(\$showId: ID!) { unfollowShow(showId: \$showId) { ok } }"

    const val OPERATION_NAME: String = "UnfollowShow"
  }
}
