/*
 * Defines a mutation that follows a user by userId and reads back an ok flag. The operation is
 * named FollowSeller, but it calls the followUser field, so Data exposes followUser rather than a
 * seller field. serializeVariables writes userId, document() or id() identifies the request,
 * adapter() decodes the reply into Data, and rootField() gives the selection tree rooted at the
 * Mutation type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.FollowSellerMutation_ResponseAdapter
import video.joinbits.adapter.FollowSellerMutation_VariablesAdapter
import video.joinbits.selections.FollowSellerMutationSelections

data class FollowSellerMutation(
  val userId: String,
) : Mutation<FollowSellerMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FollowSellerMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = FollowSellerMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
      .selections(FollowSellerMutationSelections.__root)
      .build()

  data class Data(
    val followUser: FollowUser,
  ) : Mutation.Data

  /**
   * ok is a non-null Boolean, so a reply that omits it cannot be decoded.
   */
  data class FollowUser(
    val ok: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "c49ddc6b507dde144854d49189f67437a38edcbdfee8d6d7e2ff4e82671eaf5a"

    /**
     * \$ escapes Kotlin templating so $userId is sent literally as the variable reference.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation FollowSeller(\$userId: ID!) { followUser(userId: \$userId) { ok } }"

    const val OPERATION_NAME: String = "FollowSeller"
  }
}
