/*
 * Defines a GraphQL mutation that sends a registration token together with a
 * SetViewerRemainingInformationForRegistrationWithEmailInput, and reads back a token, a refresh
 * token and the token's expiry time. The Apollo runtime takes the operation text from document()
 * or the identifier from id(). serializeVariables() writes both constructor values as variables
 * through the generated variables adapter. adapter() parses the reply into the nested Data
 * classes, and rootField() supplies the selection tree under the data root.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import org.joda.time.DateTime

import video.joinbits.adapter.RegisterRemainingInformationEmailMutation_ResponseAdapter
import video.joinbits.adapter.RegisterRemainingInformationEmailMutation_VariablesAdapter
import video.joinbits.selections.RegisterRemainingInformationEmailMutationSelections
import video.joinbits.type.SetViewerRemainingInformationForRegistrationWithEmailInput

public data class RegisterRemainingInformationEmailMutation(
  public val registrationToken: String,
  public val input: SetViewerRemainingInformationForRegistrationWithEmailInput,
) : Mutation<RegisterRemainingInformationEmailMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Both variables are declared non-null in the operation text (String! and the Input!), which
   * matches their non-null Kotlin types.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    RegisterRemainingInformationEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  public override fun adapter(): Adapter<RegisterRemainingInformationEmailMutation.Data> =
      RegisterRemainingInformationEmailMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type,
  )
  .selections(RegisterRemainingInformationEmailMutationSelections.__root)
  .build()

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public data class Data(
    public val setViewerRemainingInformationForRegistrationWithEmail:
        SetViewerRemainingInformationForRegistrationWithEmail,
  ) : Mutation.Data

  /**
   * All three fields are non-null. tokenExpiresAt is read as a Joda DateTime rather than a plain
   * string, so reading it depends on a scalar adapter beyond JSON's built-in types.
   */
  public data class SetViewerRemainingInformationForRegistrationWithEmail(
    public val token: String,
    public val refreshToken: String,
    public val tokenExpiresAt: DateTime,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "300bb38839115f08856ca8342b2723939dd07f19a9add2f15d6bce0076a44cba"

    public const val OPERATION_NAME: String = "RegisterRemainingInformationEmail"

    /**
     * The getter builds the string on each access instead of storing a const. Each ${'$'} yields
     * the literal dollar sign that GraphQL variable names need.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation RegisterRemainingInformationEmail(${'$'}registrationToken: String!, ${'$'}input: SetViewerRemainingInformationForRegistrationWithEmailInput!) { setViewerRemainingInformationForRegistrationWithEmail(registrationToken: ${'$'}registrationToken, input: ${'$'}input) { token refreshToken tokenExpiresAt } }"
  }
}
