/*
 * Describes the RateOrder GraphQL mutation for the Apollo Kotlin runtime, built the same way as
 * the other mutation. The variables adapter writes this instance as JSON, the response adapter
 * reads the reply into Data, and rootField joins the Mutation schema type to the generated
 * selections. Data nests two levels, from rateReceivedOrdersGroup to showOrdersGroup, and returns
 * only that group's id.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.RateOrderMutation_ResponseAdapter
import video.joinbits.adapter.RateOrderMutation_VariablesAdapter
import video.joinbits.selections.RateOrderMutationSelections
import video.joinbits.type.RateReceivedOrdersGroupInput

data class RateOrderMutation(
  val `data`: RateReceivedOrdersGroupInput,
) : Mutation<RateOrderMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    RateOrderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = RateOrderMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =    CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Mutation.type
    )
    .selections(RateOrderMutationSelections.__root)
    .build()

  public data class Data(
    public val rateReceivedOrdersGroup: RateReceivedOrdersGroup,
  ) : Mutation.Data

  public data class RateReceivedOrdersGroup(
    public val showOrdersGroup: ShowOrdersGroup,
  )

  public data class ShowOrdersGroup(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b8e64176970bbb8bd36cfcc1b9e1ad3cef98eba89553c7312582240207d6ae5f"

    /**
     * This getter returns a fixed literal, so every call to document() gives the same text.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation RateOrder(\$data: RateReceivedOrdersGroupInput!) { rateReceivedOrdersGroup(input: \$data) { showOrdersGroup { id } } }"

    public const val OPERATION_NAME: String = "RateOrder"
  }
}
