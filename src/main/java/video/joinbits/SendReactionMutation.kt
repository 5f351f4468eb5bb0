/*
 * Describes the GraphQL mutation that adds a reaction to a show, taking one AddReactionToShowInput
 * variable. Variables and the response go through generated adapters, as in the other mutations.
 * The returned feed item is read through the ReactionCommentGraphQL fragment, so its fields live
 * in a separate fragment class rather than directly on FeedItem.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.SendReactionMutation_ResponseAdapter
import video.joinbits.adapter.SendReactionMutation_VariablesAdapter
import video.joinbits.fragment.ReactionCommentGraphQL
import video.joinbits.selections.SendReactionMutationSelections
import video.joinbits.type.AddReactionToShowInput

public data class SendReactionMutation(
  public val input: AddReactionToShowInput,
) : Mutation<SendReactionMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SendReactionMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    video.joinbits.type.Mutation.type
  ).selections(SendReactionMutationSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "8d842315649f6fb90abf52e4675fd4e6f4c779010aaf85542f9bc299ac78eee4"

    // The fragment definition is appended to the same string because the ...ReactionCommentGraphQL
    // spread needs its definition to travel with the operation. __typename is requested so that
    // the response states the concrete type of the feed item.
    public val OPERATION_DOCUMENT: String =
        "mutation SendReaction(\$input: AddReactionToShowInput!) { addReactionToShow(input: \$input) { feedItem { __typename ...ReactionCommentGraphQL } } }  fragment ReactionCommentGraphQL on ReactionFeedItem { id emoji }"

    public const val OPERATION_NAME: String = "SendReaction"
  }

  /**
   * Keeps the raw __typename beside the fragment data, which carries the id and emoji fields.
   */
  public data class FeedItem(
    public val __typename: String,
    public val reactionCommentGraphQL: ReactionCommentGraphQL,
  )

  public data class AddReactionToShow(
    public val feedItem: FeedItem,
  )

  public data class Data(
    public val addReactionToShow: AddReactionToShow,
  ) : Mutation.Data
}
