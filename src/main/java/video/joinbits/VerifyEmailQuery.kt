/*
 * Describes a GraphQL query asking the server whether an email address is available, for the
 * Apollo runtime. An instance carries the single input variable, which serializeVariables passes
 * to the variables adapter when the request is written, and adapter() parses the response JSON
 * into Data. The operation's id, text and name come from companion constants, so every instance
 * reports the same ones.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.VerifyEmailQuery_ResponseAdapter
import video.joinbits.adapter.VerifyEmailQuery_VariablesAdapter
import video.joinbits.selections.VerifyEmailQuerySelections
import video.joinbits.type.CheckEmailAvailabilityInput

data class VerifyEmailQuery(
  val input: CheckEmailAvailabilityInput,
) : Query<VerifyEmailQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VerifyEmailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VerifyEmailQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
    .selections(VerifyEmailQuerySelections.__root)
    .build()

  data class Data(
    val checkEmailAvailability: CheckEmailAvailability,
  ) : Query.Data

  /**
   * The concrete result type is read from __typename, and each nullable field holds one inline
   * fragment, set only when that type matches the fragment's type condition.
   */
  data class CheckEmailAvailability(
    val __typename: String,
    val onCheckEmailAvailable: OnCheckEmailAvailable?,
    val onCheckEmailUnavailable: OnCheckEmailUnavailable?,
  )

  data class OnCheckEmailAvailable(
    val isAvailable: Boolean,
  )

  data class OnCheckEmailUnavailable(
    val reason: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "b6d2c689dbf580c4e7ceaeb26605a50df94d58c16e2601d70665eb982c44f17b"

    /**
     * ${'$'} yields a literal dollar sign, so the text contains the GraphQL variable $input rather
     * than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VerifyEmail(${'$'}input: CheckEmailAvailabilityInput!) { checkEmailAvailability(input: ${'$'}input) { __typename ... on CheckEmailAvailable { isAvailable } ... on CheckEmailUnavailable { reason } } }"

    const val OPERATION_NAME: String = "VerifyEmail"
  }
}
