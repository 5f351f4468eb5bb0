/*
 * Describes a GraphQL mutation that asks for a WebRTC token for the given input and how to send it
 * and read its reply. The input goes out through the variables adapter and the reply is parsed
 * into Data. The result field has two possible outcomes, chosen by inline fragments on
 * TokenGenerated and TokenNotGenerated: a token string or a reason value.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.GenerateWebRTCTokenMutation_ResponseAdapter
import video.joinbits.adapter.GenerateWebRTCTokenMutation_VariablesAdapter
import video.joinbits.selections.GenerateWebRTCTokenMutationSelections
import video.joinbits.type.GenerateIVSWebRTCTokenInputV2
import video.joinbits.type.IVSTokenGenerationResult

/**
 * An Apollo Kotlin mutation
 */
data class GenerateWebRTCTokenMutation(val input: GenerateIVSWebRTCTokenInputV2) :
    Mutation<GenerateWebRTCTokenMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance is passed to the generated variables adapter, which serializes `input` as
    // the document's `$input` variable.
    GenerateWebRTCTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GenerateWebRTCTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(GenerateWebRTCTokenMutationSelections.__root).build()

  data class Data(
    val generateIVSWebRTCTokenV2: GenerateIVSWebRTCTokenV2
  ) : Mutation.Data

  /**
   * __typename is non-null, while each branch field can be null. A caller should test
   * onTokenGenerated and onTokenNotGenerated for null, or check __typename, before reading token
   * or reason.
   */
  data class GenerateIVSWebRTCTokenV2(
    val __typename: String,
    val onTokenGenerated: OnTokenGenerated?,
    val onTokenNotGenerated: OnTokenNotGenerated?
  )

  data class OnTokenGenerated(
    val token: String
  )

  data class OnTokenNotGenerated(
    val reason: IVSTokenGenerationResult
  )

  companion object {
    const val OPERATION_ID: String =
        "52d713cfbc3ff2db94c9064ad54af580a9d377598e1a170994058416a26f9e44"

    /**
     * As in the query text, `${'$'}` produces the literal `$input`, and the text selects
     * __typename so that the reply can be matched to its branch.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation GenerateWebRTCToken(${'$'}input: GenerateIVSWebRTCTokenInputV2!) { generateIVSWebRTCTokenV2(input: ${'$'}input) { __typename ... on TokenGenerated { token } ... on TokenNotGenerated { reason } } }"

    const val OPERATION_NAME: String = "GenerateWebRTCToken"
  }
}
