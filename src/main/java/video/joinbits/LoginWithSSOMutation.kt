/*
 * Describes a GraphQL mutation that exchanges an ID token for a session token, a refresh token and
 * that token's expiry time. The variable goes out through the variables adapter, the reply comes
 * back through the adapter from adapter() into Data, and rootField supplies the compiled selection
 * tree.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import org.joda.time.DateTime

import video.joinbits.adapter.LoginWithSSOMutation_ResponseAdapter
import video.joinbits.adapter.LoginWithSSOMutation_VariablesAdapter
import video.joinbits.selections.LoginWithSSOMutationSelections

data class LoginWithSSOMutation(
  val idToken: String,
) : Mutation<LoginWithSSOMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes idToken as the document's idToken variable, the only variable the document declares.
    LoginWithSSOMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginWithSSOMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled tree at a "data" field typed as the schema's Mutation type, matching the
   * top-level shape of the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).
    selections(LoginWithSSOMutationSelections.__root)
  .build()

  data class Data(
    val loginWithSso: LoginWithSso,
  ) : Mutation.Data

  data class LoginWithSso(
    val token: String,
    val refreshToken: String,
    val tokenExpiresAt: DateTime,
  )

  companion object {
    const val OPERATION_ID: String = "180c4a5d80038adb727c89f76d8f941ee43bfa4a35ddd2f2571da39be1887191"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation LoginWithSSO(${'$'}idToken: String!) { loginWithSso(idToken: ${'$'}idToken) { token refreshToken tokenExpiresAt } }"

    const val OPERATION_NAME: String = "LoginWithSSO"
  }
}
