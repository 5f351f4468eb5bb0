/*
 * Defines a GraphQL mutation that marks an orders group as received and reads back that group's
 * id. An instance holds the input, and serializeVariables writes it out as the operation's
 * variables. adapter() decodes the reply into Data, then ConfirmOrdersGroupReceived, then
 * ShowOrdersGroup. The companion constants supply id(), document() and name().
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.ConfirmOrderReceivedMutation_ResponseAdapter
import video.joinbits.adapter.ConfirmOrderReceivedMutation_VariablesAdapter
import video.joinbits.selections.ConfirmOrderReceivedMutationSelections
import video.joinbits.type.ConfirmOrdersGroupReceivedInput

/**
 * Confirm delivery of an ordersgroup
 */
public data class ConfirmOrderReceivedMutation(
  public val `data`: ConfirmOrdersGroupReceivedInput,
) : Mutation<ConfirmOrderReceivedMutation.Data> {
  /**
   * Returns the companion's fixed identifier rather than deriving one from the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance is handed over, and what gets written must match the non-null $data
    // variable that OPERATION_DOCUMENT declares.
    ConfirmOrderReceivedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ConfirmOrderReceivedMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type, with its selection
   * tree taken from the selections object for response parsing.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = video.joinbits.type.Mutation.type
  ).selections(selections = ConfirmOrderReceivedMutationSelections.__root)
      .build()

  public companion object {
    public const val OPERATION_ID: String = "e6ba96b45b3a77b6d7ee17b9dab133749b2a9d271ce915cdf9206d8b1f870f49"

    public const val OPERATION_NAME: String = "ConfirmOrderReceived"

    // Only the group id is selected, so ShowOrdersGroup carries just that one field.
    public val OPERATION_DOCUMENT: String =
        "mutation ConfirmOrderReceived(\$data: ConfirmOrdersGroupReceivedInput!) { confirmOrdersGroupReceived(input: \$data) { showOrdersGroup { id } } }"
  }

  /**
   * Each nested field is non-nullable, so a reply that omits either cannot be built into Data.
   */
  public data class Data(
    public val confirmOrdersGroupReceived: ConfirmOrdersGroupReceived,
  ) : Mutation.Data

  public data class ConfirmOrdersGroupReceived(
    public val showOrdersGroup: ShowOrdersGroup,
  )

  public data class ShowOrdersGroup(
    public val id: String,
  )
}
