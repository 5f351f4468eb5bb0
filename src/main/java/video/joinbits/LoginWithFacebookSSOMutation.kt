/*
 * Describes a GraphQL mutation that trades a Facebook access token for a session token, its expiry
 * time and a refresh token. serializeVariables writes accessToken into the request, the document
 * text or id identifies the operation, and the adapter returned by adapter() reads the reply into
 * Data. rootField gives the same selection in compiled form.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import org.joda.time.DateTime

import video.joinbits.adapter.LoginWithFacebookSSOMutation_ResponseAdapter
import video.joinbits.adapter.LoginWithFacebookSSOMutation_VariablesAdapter
import video.joinbits.selections.LoginWithFacebookSSOMutationSelections

data class LoginWithFacebookSSOMutation(
  val accessToken: String,
) : Mutation<LoginWithFacebookSSOMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's accessToken as the document's accessToken variable, the only variable
    // the document declares.
    LoginWithFacebookSSOMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginWithFacebookSSOMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).
    selections(LoginWithFacebookSSOMutationSelections.__root)
  .build()

  /**
   * loginWithFacebookSso has a non-null type, so a reply where that field is null cannot be built
   * into Data.
   */
  data class Data(
    val loginWithFacebookSso: LoginWithFacebookSso,
  ) : Mutation.Data

  data class LoginWithFacebookSso(
    val token: String,
    val tokenExpiresAt: DateTime,
    val refreshToken: String,
  )

  companion object {
    const val OPERATION_ID: String = "eb94069a527014e581b80fae8582d343b2cfe8f659039a50d0636535bae7c28d"

    /**
     * Each ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string
     * template, and ${' '} yields a single space.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation LoginWithFacebookSSO(${'$'}accessToken: String!) { loginWithFacebookSso(accessToken:${' '}${'$'}accessToken) { token tokenExpiresAt refreshToken } }"

    const val OPERATION_NAME: String = "LoginWithFacebookSSO"
  }
}
