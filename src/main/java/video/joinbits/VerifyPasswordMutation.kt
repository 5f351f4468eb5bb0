/*
 * Describes a GraphQL mutation asking the server whether a password is valid, sending a
 * registration token along with the password input, for the Apollo runtime. serializeVariables
 * writes both values through the variables adapter, adapter() reads the isValid flag back into
 * Data, and rootField() gives the selection tree rooted at the schema's Mutation type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.VerifyPasswordMutation_ResponseAdapter
import video.joinbits.adapter.VerifyPasswordMutation_VariablesAdapter
import video.joinbits.selections.VerifyPasswordMutationSelections
import video.joinbits.type.CheckPasswordValidityInput

/**
 * Both properties are non-null, matching the registrationToken and input variables that the
 * document declares with !.
 */
data class VerifyPasswordMutation(
  val registrationToken: String,
  val input: CheckPasswordValidityInput,
) : Mutation<VerifyPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VerifyPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VerifyPasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
    .selections(VerifyPasswordMutationSelections.__root)
    .build()

  data class Data(
    val checkPasswordValidity: CheckPasswordValidity,
  ) : Mutation.Data

  data class CheckPasswordValidity(
    val isValid: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "7d0ff850be5029ccf0e3169728ed81db3868d83430589140f1b715f8c1615487"

    /**
     * The variable names and the selected isValid field in this text must stay in step with the
     * paired adapters and selections.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyPassword(${'$'}registrationToken: String!, ${'$'}input: CheckPasswordValidityInput!) { checkPasswordValidity(registrationToken: ${'$'}registrationToken, input: ${'$'}input) { isValid } }"

    const val OPERATION_NAME: String = "VerifyPassword"
  }
}
