/*
 * Defines a GraphQL query asking whether a username is available, sent with an input object and a
 * registration token as variables. The query gives the client its text, name and hash id, writes
 * its own variables through the variables adapter, and turns replies into Data through the
 * response adapter. The result is an interface or union, so each fragment field is set only when
 * __typename names that fragment's type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.VerifyUsernameQuery_ResponseAdapter
import video.joinbits.adapter.VerifyUsernameQuery_VariablesAdapter
import video.joinbits.selections.VerifyUsernameQuerySelections
import video.joinbits.type.CheckUsernameAvailabilityInput

public data class VerifyUsernameQuery(
  public val input: CheckUsernameAvailabilityInput,
  public val registrationToken: String,
) : Query<VerifyUsernameQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The generated adapter writes both properties under the names the document declares, $input
    // and $registrationToken.
    VerifyUsernameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter read a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = VerifyUsernameQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the response's data field, typed as the schema's Query, with nested selections
   * from the generated selections object.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", video.joinbits.type.Query.type)
      .selections(VerifyUsernameQuerySelections.__root)
      .build()

  public data class Data(
    public val checkUsernameAvailability: CheckUsernameAvailability,
  ) : Query.Data

  public data class CheckUsernameAvailability(
    public val __typename: String,
    public val onCheckUsernameAvailable: OnCheckUsernameAvailable?,
    public val onCheckUsernameUnavailable: OnCheckUsernameUnavailable?,
  )

  public data class OnCheckUsernameAvailable(
    public val isAvailable: Boolean,
  )

  /**
   * All three fields are non-null, but suggestions may be an empty list.
   */
  public data class OnCheckUsernameUnavailable(
    public val isAvailable: Boolean,
    public val reason: String,
    public val suggestions: List<String>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "98615c234b996d4588df72633ab02ab642853a0ed3722e1fe6ce9a4cd3f7f343"

    public const val OPERATION_NAME: String = "VerifyUsername"

    /**
     * The \$ escapes keep GraphQL variable names literal rather than Kotlin string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query VerifyUsername(\$input: CheckUsernameAvailabilityInput!, \$registrationToken: String!) { checkUsernameAvailability(input: \$input, registrationToken: \$registrationToken) { __typename ... on CheckUsernameAvailable { isAvailable } ... on CheckUsernameUnavailable { isAvailable reason suggestions } } }"
  }
}
