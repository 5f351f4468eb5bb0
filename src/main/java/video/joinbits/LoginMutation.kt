/*
 * Defines the Login GraphQL mutation. identifier and password are sent as required variables. The
 * reply's login object yields an access token, a refresh token and the token's expiry as a Joda
 * DateTime. Outgoing variables go through serializeVariables and the variables adapter, and the
 * reply is parsed by adapter() into Data under the schema's Mutation type.
 */
package video.joinbits

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime
import video.joinbits.adapter.LoginMutation_ResponseAdapter
import video.joinbits.adapter.LoginMutation_VariablesAdapter
import video.joinbits.selections.LoginMutationSelections

/**
 * Both properties are non-null to match String! in the document. identifier is sent as the login
 * field's credential argument.
 */
data class LoginMutation(
  val identifier: String,
  val password: String,
) : Mutation<LoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
  .selections(LoginMutationSelections.__root)
  .build()

  data class Data(
    val login: Login,
  ) : Mutation.Data

  /**
   * tokenExpiresAt is a Joda DateTime rather than a built-in type, so reading it needs a matching
   * scalar adapter in CustomScalarAdapters. All three fields are non-null.
   */
  data class Login(
    val token: String,
    val refreshToken: String,
    val tokenExpiresAt: DateTime,
  )

  companion object {
    const val OPERATION_ID: String =
        "51f74ca87f3ae6d0da9775ee4138437bcac7ab851b6bcae35dcab93a090807a7"

    /**
     * mutation Login($identifier: String!, $password: String!) {
     *   login(credential: $identifier, password: $password) {
     *     token
     *     refreshToken
     *     tokenExpiresAt
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation Login(${'$'}identifier: String!, ${'$'}password: String!) { login(credential: ${'$'}identifier, password: ${'$'}password) { token refreshToken tokenExpiresAt } }"

    /**
     * Must match the operation name in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "Login"
  }
}
