/*
 * Describes the GraphQL mutation that adds a comment to a show, with a single ShowCommentInput
 * object as its only variable. The instance passes itself to the generated variables adapter,
 * which writes that input as JSON. The response adapter builds the nested Data, AddCommentToShow
 * and FeedItem objects, and only the ID of the created feed item comes back.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.SendCommentMutation_ResponseAdapter
import video.joinbits.adapter.SendCommentMutation_VariablesAdapter
import video.joinbits.selections.SendCommentMutationSelections
import video.joinbits.type.ShowCommentInput

public data class SendCommentMutation(
  public val input: ShowCommentInput,
) : Mutation<SendCommentMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SendCommentMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection tree at a field named data of the Mutation type, so Apollo can
   * walk the same fields that the document asks for.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    video.joinbits.type.Mutation.type
  ).selections(SendCommentMutationSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "414a1cddf5789bc539e0aedeeaefb3dc4edbdfed2c3ba6cb5e438e5c38147ccf"

    public val OPERATION_DOCUMENT: String =
        "mutation SendComment(\$input: ShowCommentInput!) { addCommentToShow(input: \$input) { feedItem { id } } }"

    public const val OPERATION_NAME: String = "SendComment"
  }

  /**
   * Holds just id because the document selects nothing else on feedItem.
   */
  public data class FeedItem(
    public val id: String,
  )

  public data class AddCommentToShow(
    public val feedItem: FeedItem,
  )

  public data class Data(
    public val addCommentToShow: AddCommentToShow,
  ) : Mutation.Data
}
